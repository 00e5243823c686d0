/*
 * Shows a success screen after autopay is turned on or off. newInstance stores an
 * AutoPaySuccessDto in the arguments. onCreateView injects dependencies, logs a screen view chosen
 * from dto.isAutoPayEnabled and builds a ComposeView whose actions both end in the host's
 * onSuccess. Since dto is re-read from arguments on each access, the fragment keeps no copy of its
 * own.
 */
package com.ralvorio.card.screens.autopay.confirmation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.autopay.confirmation.AutoPaySuccessDto
import com.ralvorio.card.screens.autopay.confirmation.oldterms.compose.AutoPayConfirmationScreen
import com.ralvorio.card.tracker.AutoPaySuccessTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import javax.inject.Inject

class AutoPaySuccessFragmentV2 : Fragment() {

    /**
     * Read from arguments on every access. It throws RalvorioException when no AutoPaySuccessDto is
     * stored under dtoKey, so onCreateView fails early.
     */
    private val dto: AutoPaySuccessDto
        get() = arguments?.get(dtoKey) as? AutoPaySuccessDto ?: throw RalvorioException("Unable to get $dtoKey from bundle argument")

    @Inject
    lateinit var tracker: AutoPaySuccessTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must happen before the lateinit tracker is read on the next lines; reading it
        // first throws UninitializedPropertyAccessException.
        getInjector().inject(this@AutoPaySuccessFragmentV2)

        // For example, a dto with isAutoPayEnabled = false picks the Turn off name. Both names are
        // logged through the same tracker call.
        val currentScreen = if (dto.isAutoPayEnabled) "Acme Card Auto Pay Page Turn on Confirmation" else "Acme Card Auto Pay Page Turn off Confirmation"
        tracker.trackingManager.trackScreenViewWithDefaults(currentScreen)

        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DS.DesignSystemTheme {
                    // Confirm and close both finish through the host's onSuccess (the parent fragment,
                    // else the activity). Nothing happens if neither is an AutoPaySuccessListener.
                    AutoPayConfirmationScreen(
                        onClose = { (parentFragment as? AutoPaySuccessListener ?: activity as? AutoPaySuccessListener)?.onSuccess() },
                        onDetails = { (parentFragment as? AutoPaySuccessListener ?: activity as? AutoPaySuccessListener)?.onSuccess() },
                        isAutoPayEnabled = dto.isAutoPayEnabled,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Shared key: newInstance writes the dto under it, and the dto getter reads it back.
         */
        const val dtoKey = "key_dto"

        /**
         * internal limits creation to this module. The dto is stored as a Parcelable, which the
         * getter casts back to AutoPaySuccessDto.
         */
        internal fun newInstance(dto: AutoPaySuccessDto) = AutoPaySuccessFragmentV2().apply {
            arguments = Bundle().apply { putParcelable(dtoKey, dto) }
        }
    }
}
