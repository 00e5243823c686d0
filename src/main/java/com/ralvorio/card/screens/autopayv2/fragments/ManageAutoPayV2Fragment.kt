/*
 * Shows the auto-pay management screen in Compose, using state from a view model shared with the
 * host activity, and sends user actions back to that view model. Each recomposition reads the
 * observed state and draws the manage screen, a turn-off confirmation modal and an error modal.
 * The two modals appear or hide based on flags in that state. Callbacks either copy the state with
 * a changed flag or call view model methods, and the observed state then redraws the screen.
 */
package com.ralvorio.card.screens.autopayv2.fragments

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopayv2.events.ManageAutoPayV2Event
import com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ErrorModal
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ManageScreen
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2Modal
import com.ralvorio.tools.analytics.trackInteraction

/**
 * Because the view model comes from activityViewModels, this fragment shares one instance with the
 * host activity and with any other fragment that asks for it the same way.
 */
class ManageAutoPayV2Fragment : Fragment() {

    //region view model
    private val viewModel: ManageAutoPayV2ViewModel by activityViewModels()
    //endregion

    //region overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = with(FragmentComposeUtils) {
        composeLayout {
            // Until the LiveData holds a value, this returns early and draws nothing, so every
            // block below can rely on a non-null state.
            val state = viewModel._manageAutoPayV2State.observeAsState().value ?: return@composeLayout

            DS.DesignSystemTheme {
                AutoPayV2ManageScreen(
                    state.upcomingPaymentDetails,
                    {
                        // The back action goes through the activity's dispatcher, so any
                        // registered back callbacks still run.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                    {
                        viewModel.run {
                            tracker.tracker.trackInteraction("Ralvorio Card Auto Pay FAQs")
                            _event.setSingleEvent(ManageAutoPayV2Event.ShowAutoPayFaq)
                        }
                    },
                    {
                        viewModel.run {
                            // Opens the confirmation modal by copying the current state; if that
                            // state were null, the copy would also be null and the screen would
                            // stop drawing.
                            _manageAutoPayV2State.value = _manageAutoPayV2State.value?.copy(
                                isAutoPayConfirmationModalVisible = true
                            )
                        }
                        // Logs the page selection with AutopayValue false, because this action
                        // begins turning auto pay off.
                        viewModel.tracker.tracker.trackInteraction(
                            "Ralvorio Card Auto Pay Page Selection",
                            properties = mapOf("AutopayValue" to false)
                        )
                    },
                )

                // Dismissing the modal and its third action both close it the same way; only the
                // confirm action turns auto pay off.
                AutoPayV2Modal(
                    state.isAutoPayConfirmationModalVisible,
                    {
                        viewModel.onDismissAutoPayConfirmationModal()
                    },
                    {
                        viewModel.onAutoPayTurnedOff()
                    },
                    {
                        viewModel.onDismissAutoPayConfirmationModal()
                    },
                )

                AutoPayV2ErrorModal(
                    state.isAutoPayErrorModalVisible,
                    {
                        // Closes the error modal by writing a copy of the state with the flag
                        // cleared.
                        viewModel._manageAutoPayV2State.value = viewModel._manageAutoPayV2State.value?.copy(
                            isAutoPayErrorModalVisible = false
                        )
                    },
                )
            }
        }
    }
    //endregion

    companion object
}
