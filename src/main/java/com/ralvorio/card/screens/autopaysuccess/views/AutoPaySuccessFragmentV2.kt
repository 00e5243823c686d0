/*
 * Shows the confirmation screen after autopay is turned on or off, choosing one of two Compose
 * screens by the V2 flag in an AutoPaySuccessDto read from the fragment arguments. newInstance
 * stores that DTO under "key_dto". onCreateView injects the tracker, logs a screen view and then
 * builds the Compose UI. Every exit or close callback goes to the same listener method.
 */
package com.ralvorio.card.screens.autopaysuccess.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopay.confirmation.oldterms.compose.AutoPayConfirmationScreen
import com.ralvorio.card.screens.autopaysuccess.AutoPaySuccessDto
import com.ralvorio.card.tracker.AutoPaySuccessTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ConfirmationScreen
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.card.di.getInjector

class AutoPaySuccessFragmentV2 : Fragment() {

    /**
     * Filled by the injector at the start of onCreateView; reading it before then throws, since it
     * is lateinit.
     */
    lateinit var tracker: AutoPaySuccessTracker

    // The parent fragment takes precedence over the host activity.
    private val listener: AutoPaySuccessListener?
        get() = parentFragment as? AutoPaySuccessListener
            ?: activity as? AutoPaySuccessListener

    /**
     * Read again from the arguments on each access, so it throws if the fragment was built without
     * newInstance.
     */
    private val dto: AutoPaySuccessDto
        get() = arguments?.get("key_dto") as? AutoPaySuccessDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come before the tracker calls below.
        this.getInjector().inject(this)

        if (dto.isAutoPayV2FlagEnabled) {
            tracker.trackingManager.trackScreen(if (dto.isAutoPayEnabled) "Ralvorio Card Auto Pay Page Turn on Confirmation" else "Ralvorio Card Auto Pay Page Turn off Confirmation")
        } else {
            // The legacy flow logs one event name with AutopayValue 1 when enabled and 0 when
            // disabled.
            tracker.trackingManager.trackScreen("Ralvorio Card Auto Pay Selection Finish Page", mapOf("AutopayValue" to if (dto.isAutoPayEnabled) 1 else 0))
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DS.DesignSystemTheme {
                    // The flag is checked again inside composition, so tracking and the rendered
                    // screen follow the same branch.
                    if (dto.isAutoPayV2FlagEnabled) {
                        AutoPayV2ConfirmationScreen(
                            autoPayUpcomingPaymentDetailsState = null,
                            isTurningOnAutoPay = dto.isAutoPayEnabled,
                            onExit = { listener?.onAutoPaySuccessCtaClicked() },
                            onDismiss = { listener?.onAutoPaySuccessCtaClicked() },
                        )
                    } else {
                        AutoPayConfirmationScreen(
                            isAutoPayEnabled = dto.isAutoPayEnabled,
                            onDetails = { listener?.onAutoPaySuccessCtaClicked() },
                            onClose = { listener?.onAutoPaySuccessCtaClicked() },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only this factory puts the DTO where the dto getter looks for it.
         */
        fun newInstance(dto: AutoPaySuccessDto): AutoPaySuccessFragmentV2 {
            val fragment = AutoPaySuccessFragmentV2()
            fragment.arguments = Bundle().apply { putParcelable("key_dto", dto) }
            return fragment
        }
    }
}
