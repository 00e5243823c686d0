/*
 * Shows the PIN confirmation step as a Compose view inside a fragment, drawing from a view model
 * shared across the host activity. Each typed PIN, modal dismissal and close press goes to that
 * view model, while the main button finishes the activity.
 */
package com.ralvorio.card.screens.earnincardpinsetup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinConfirmScreen
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class RalvoRioCardPinConfirmFragment : Fragment() {

    /**
     * Scoped to the host activity, so it outlives this fragment and is the same instance any
     * fragment of that activity receives.
     */
    private val viewModel: RalvoRioCardPinSetUpViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            // observeAsState yields null until the LiveData first emits, then recomposes on each
            // new value.
            val uiState = viewModel.state.observeAsState().value

            // Nothing is drawn until the PIN input state is available
            uiState?.let {
                DS.DesignSystemTheme {
                    // The call-to-action closes the whole activity instead of returning to an
                    // earlier step.
                    AtmPinConfirmScreen(
                        state = it,
                        onCtaButtonClick = {
                            requireActivity().finish()
                        },
                        onTextChange = { pin -> viewModel.onPinEntered(pin) },
                        onMismatchModalDismiss = viewModel::onMismatchModalDismissed,
                        onCloseButtonPress = viewModel::onCloseButtonPressed
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, since all screen data comes from the activity-scoped view model.
         */
        fun newInstance(): RalvoRioCardPinConfirmFragment = RalvoRioCardPinConfirmFragment()
    }
}
