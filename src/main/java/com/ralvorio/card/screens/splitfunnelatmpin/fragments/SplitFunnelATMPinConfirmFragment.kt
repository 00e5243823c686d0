/*
 * Shows the ATM PIN confirmation step as a Compose screen inside a fragment. It draws from the
 * activity-scoped view model's PIN input state and hands skip, entry, retry and close events back
 * to that view model.
 */
package com.ralvorio.card.screens.splitfunnelatmpin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.card.screens.splitfunnelatmpin.compose.SplitFunnelAtmPinConfirmScreen

class SplitFunnelATMPinConfirmFragment : Fragment() {

    /**
     * Scoped to the activity, so any fragment of the same activity using activityViewModels shares
     * this instance and its PIN state.
     */
    private val viewModel by activityViewModels<SplitFunnelATMPinSetUpViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return with(FragmentComposeUtils) {
            composeLayout {
                val viewState = viewModel.pinInputState.observeAsState().value
                // Nothing is drawn until the LiveData emits, because observeAsState without an
                // initial value starts as null.
                viewState?.let {
                    DS.DesignSystemTheme {
                        // Close goes through the back dispatcher like a system back press, and
                        // does nothing if the fragment is detached; the button shows only when
                        // userEnteredFlowFromSettings is true.
                        SplitFunnelAtmPinConfirmScreen(
                            uiState = it,
                            onSkipClick = { viewModel.onATMPinSkipped() },
                            onATMPinEntered = { atmPin -> viewModel.onATMPinEntered(pin = atmPin) },
                            onClickTryAgain = { viewModel.onClickConfirmTryAgain() },
                            onClosePin = {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            },
                            closeButtonVisible = viewModel.userEnteredFlowFromSettings
                        )
                    }
                }
            }
        }
    }

    companion object
}
