/*
 * Shows an offer explanation in a bottom sheet whose Compose content renders the view model's UI
 * state. The sheet closes from the content's primary button or from Dismiss events sent by the
 * view model, and each dismissal is reported to the view model as a Dismiss interaction before the
 * dialog closes. Events are collected only while the view is started, and the sheet opens fully
 * expanded. Routing creates instances through the companion resolver.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.card.livepay.offerexplainer.compose.RalvoRioCardOfferExplainerContent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class RalvoRioCardOfferExplainerActionSheet : BottomSheetDialogFragment() {

    /**
     * The factory lambda receives a saved state handle but ignores it, building the view model
     * with no arguments.
     */
    private val viewModel:
            RalvoRioCardOfferExplainerViewModel by viewModels { savedStateHandle ->
                RalvoRioCardOfferExplainerViewModel()
            }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bottom sheet dialog theme resource
        return BottomSheetDialog(requireContext(), 2132017468)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                // collectAsState recomposes the content on each new uiState value; the primary
                // button calls dismiss directly, and onDismiss still reports that to the view
                // model.
                RalvoRioCardOfferExplainerContent(
                    uiState = viewModel.uiState.collectAsState().value,
                    onPrimaryButtonClick = { dismiss() },
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reporting before super runs means the view model hears of every close, including ones it
        // started itself through a Dismiss event.
        viewModel.onInteractionEvent(RalvoRioCardOfferExplainerInteractionEvent.Dismiss)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forcing the expanded state keeps the sheet from opening at a partial peek height.
        BottomSheetDialogFragmentExtensions.configure(this) { behavior -> behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        observeEvents()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on return, and it
            // ends with the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::handleEvent)
            }
        }
    }

    /**
     * Used as an expression, this when must cover every event type, so each new event needs a
     * branch here.
     */
    private fun handleEvent(event: RalvoRioCardOfferExplainerEvent) = when (event) {
        RalvoRioCardOfferExplainerEvent.Dismiss ->
            dismiss()
    }

    companion object : FragmentResolver<FragmentKey.RalvoRioCardOnboarding.RalvoRioCardOfferExplainerBottomSheet> {

        /**
         * Each call returns a new sheet, and the key supplies no arguments to it.
         */
        override fun createFragment(key: FragmentKey.RalvoRioCardOnboarding.RalvoRioCardOfferExplainerBottomSheet): Fragment =
            RalvoRioCardOfferExplainerActionSheet()

    }

}
