/*
 * Shows the paycheck router's transfer-speed selection step as a Compose screen driven by the
 * settings view model shared with the host activity. Each state emission recomposes the content.
 * Recomposition toggles the loading indicator, reports any exception and then calls dismissError,
 * renders the selection screen and drives a terms confirmation sheet. User actions are routed
 * through callback objects, each built from the fragment and a selector constant. Every resume
 * logs a tracking event.
 */
package com.ralvorio.earninaccount.paycheckrouter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earninaccount.paycheckrouter.compose.AutoTransferSelectionScreen
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditionsStandardConfirmationBottomSheet

class AutoTransferSelectionFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment and any sibling fragment using
     * activityViewModels share the same instance and its state.
     */
    internal val viewModel by activityViewModels<PaycheckRouterSettingsViewModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.composeView(this) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. A
            // null value renders nothing, not even the theme.
            val viewState = viewModel.stateFlow.collectAsStateWithLifecycle().value

            if (viewState != null) {
                DS.DesignSystemTheme {
                    // Runs on every recomposition, not only when the flag changes, so showLoading
                    // or hideLoading can be called repeatedly.
                    viewState.isLoading.let { isLoading ->
                        if (isLoading) showLoading() else hideLoading()
                    }
                    // Reporting happens inside composition, so it repeats on any recomposition
                    // while the state still carries an exception.
                    viewState.exception?.let {
                        notifyFragmentError(it)
                        viewModel.dismissError()
                    }
                    AutoTransferSelectionScreen(
                        state = viewState,
                        onBackPress = AutoTransferSelectionCallback(this, AutoTransferSelectionCallback.SELECTOR_pressedBackButton),
                        onSelectTransferType = PaycheckRouterFragmentCallback(this, PaycheckRouterFragmentCallback.SELECTOR_onTypeSelected),
                        onPressPrimaryCTA = AutoTransferSelectionCallback(this, AutoTransferSelectionCallback.SELECTOR_onClickActionBtn),
                        onLsFeeTableClick = AutoTransferSelectionCallback(this, AutoTransferSelectionCallback.SELECTOR_feeLegalUrlPressed),
                        onLeadEConsentClick = AutoTransferSelectionCallback(this, AutoTransferSelectionCallback.SELECTOR_legalUrlPressed),
                    )

                    // The sheet is always composed, and its visibility follows the state flag
                    // through DSSheet.State.
                    viewState.showStandardConfirmationBottomSheet.let { shouldShowSheet ->
                        TermsAndConditionsStandardConfirmationBottomSheet(
                            state = DSSheet.State(showing = shouldShowSheet),
                            onDismiss = AutoTransferSelectionCallback(this, AutoTransferSelectionCallback.SELECTOR_dismissBottomSheet),
                            onPrimaryPress = AutoTransferSelectionCallback(this, AutoTransferSelectionCallback.SELECTOR_upsellEarlyPayPressed),
                            onSecondaryPress = AutoTransferSelectionCallback(this, -1),
                        )
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the background or the back stack.
        viewModel.settingsTracker.trackEvent("Settings PaycheckRouter SpeedSelection")
    }

    companion object {
        fun newInstance() = AutoTransferSelectionFragment()
    }
}
