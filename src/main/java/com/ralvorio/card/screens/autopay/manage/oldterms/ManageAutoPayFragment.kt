/*
 * Shows the autopay management screen in Compose, driven by a view model shared with the host
 * activity. The screen draws only once the state LiveData holds a value. Its callbacks either
 * write straight into the view model's state and event LiveData or call view model methods. Both
 * modals read their visibility flags from that same state, so changing a flag shows or hides its
 * modal on the next recomposition.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayErrorModal
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayModal
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.ManageAutoPayScreen
import com.ralvorio.card.viewmodels.ManageAutoPayViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackInteraction

class ManageAutoPayFragment : Fragment() {

    /**
     * Scoped to the activity, so the state and events are shared with its other fragments and
     * outlive this fragment's view.
     */
    private val viewModel: ManageAutoPayViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeLayout {
        // Nothing is drawn until the state holds a value.
        val state = viewModel._manageAutoPayState.observeAsState().value ?: return@composeLayout
        DS.DesignSystemTheme {
            ManageAutoPayScreen(
                state.upcomingPaymentDetails,
                { requireActivity().onBackPressedDispatcher.onBackPressed() },
                {
                    val model = viewModel
                    model.tracker.tracker.trackInteraction("Acme Card Auto Pay FAQs")
                    model._event.setSingleEvent(ManageAutoPayEvent.ShowAutoPayFaq)
                },
                {
                    // Opens the confirmation modal by copying the current state with the flag set;
                    // if the state is null, the safe call writes null back.
                    viewModel._manageAutoPayState.value =
                        viewModel._manageAutoPayState.value?.copy(isAutoPayConfirmationModalVisible = true)
                    viewModel.tracker.tracker.trackInteraction(
                        "Acme Card Auto Pay Page Selection",
                        properties = mapOf("AutopayValue" to false)
                    )
                }
            )
            // Two of the three callbacks only dismiss the modal; the middle one asks the view
            // model to turn autopay off.
            AutoPayModal(
                state.isAutoPayConfirmationModalVisible,
                { viewModel.onDismissAutoPayConfirmationModal() },
                { viewModel.onAutoPayTurnedOff() },
                { viewModel.onDismissAutoPayConfirmationModal() }
            )
            // Dismissing clears only the error flag and leaves the rest of the state unchanged.
            AutoPayErrorModal(
                state.isAutoPayErrorModalVisible,
                {
                    viewModel._manageAutoPayState.value =
                        viewModel._manageAutoPayState.value?.copy(isAutoPayErrorModalVisible = false)
                }
            )
        }
    }

    companion object
}
