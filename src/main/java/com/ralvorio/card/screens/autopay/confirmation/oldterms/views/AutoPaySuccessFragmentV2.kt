/*
 * Shows a Compose confirmation screen after auto pay is turned on or off, driven by an
 * AutoPaySuccessDto read from the fragment arguments under "key_dto". onCreateView injects the
 * tracker, logs a screen name picked by the DTO's enabled flag, then hosts
 * AutoPayConfirmationScreen in a ComposeView. Close and details both send the same listener
 * callback, found on the parent fragment or else the activity.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopay.confirmation.oldterms.AutoPaySuccessDto
import com.ralvorio.card.tracker.AutoPaySuccessTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.card.screens.autopay.confirmation.oldterms.compose.AutoPayConfirmationScreen
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.card.di.getInjector

class AutoPaySuccessFragmentV2 : Fragment() {

    /**
     * Set by the injector call in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var tracker: AutoPaySuccessTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before tracker is read in the next statement.
        this.getInjector().inject(this)

        // getDto throws here, before any view exists, if the arguments lack the DTO.
        tracker.trackingManager.trackScreen(
            if (getDto(this).isAutoPayEnabled)
                "Acme Card Auto Pay Page Turn on Confirmation"
            else "Acme Card Auto Pay Page Turn off Confirmation"
        )
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view tree's lifecycle, so the composition ends with the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DS.DesignSystemTheme {
                    val isAutoPayEnabled = getDto(this@AutoPaySuccessFragmentV2).isAutoPayEnabled

                    AutoPayConfirmationScreen(
                        onClose = {
                            getListener(this@AutoPaySuccessFragmentV2)?.onAutoPaySuccessCtaClicked()
                        },
                        onDetails = {
                            getListener(this@AutoPaySuccessFragmentV2)?.onAutoPaySuccessCtaClicked()
                        },
                        isAutoPayEnabled = isAutoPayEnabled
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getDto(fragment: AutoPaySuccessFragmentV2): AutoPaySuccessDto {
            val arguments = fragment.arguments

            // Null arguments, a missing key or a value of another type all end in the same
            // exception.
            return arguments?.get("key_dto") as? AutoPaySuccessDto
                ?: throw RalvorioException("Unable to get key_dto from bundle argument")
        }

        // Prefers the parent fragment as listener, then falls back to the hosting activity
        @JvmStatic
        private fun getListener(fragment: AutoPaySuccessFragmentV2): AutoPaySuccessListener? {
            // Returns null when neither implements the interface, so taps then do nothing.
            return fragment.parentFragment as? AutoPaySuccessListener
                ?: fragment.activity as? AutoPaySuccessListener
        }
    }
}
