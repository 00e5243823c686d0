/*
 * Shows the ATM PIN input screen in Compose, driven by a view model shared with the host activity.
 * The tracker is injected in onAttach so it is set before the screen's callbacks can use it.
 * onCreateView draws the screen only after the view model's pin input state has a value. Skip and
 * entry actions go to the view model, and close goes to the activity's back dispatcher.
 */
package com.ralvorio.card.screens.splitfunnelatmpin.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.ralvorio.card.screens.splitfunnelatmpin.compose.SplitFunnelAtmPinInputScreen
import com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl

import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class SplitFunnelATMPinSetUpFragment : Fragment() {

    @Inject
    lateinit var rumTracker: ContextRumTraceManager

    /**
     * Scoped to the activity, so other fragments of the same activity see the same state.
     */
    private val viewModel: SplitFunnelATMPinSetUpViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit tracker must be set before any callback reads it, or access throws.
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeLayout {
            // Draws nothing while the observed value is null, for example before the first
            // emission.
            viewModel.pinInputState.observeAsState().value?.let { atmPinInputState ->
                DS.DesignSystemTheme {
                    SplitFunnelAtmPinInputScreen(
                        uiState = atmPinInputState,
                        onSkipClicked = { viewModel.onATMPinSkipped() },
                        enterPinClicked = { viewModel.onATMPinEntered(it) },
                        onCloseClicked = { activity?.onBackPressedDispatcher?.onBackPressed() },
                        navigatedToATMPinCreated =
                            { viewModel.rumTracker.startTrace("card_activation_atm_pin_loading") },
                        userEnteredFlowFromSettings = viewModel.userEnteredFlowFromSettings,
                        onATMPinSubmitted = { rumTracker.stopTrace("card_management_change_pin_loading") },
                    )
                }
            }
        }
    }

    companion object
}
