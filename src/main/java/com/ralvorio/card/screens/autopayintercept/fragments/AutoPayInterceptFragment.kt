/*
 * Renders the autopay intercept Compose UI from the activity-scoped view model's state LiveData
 * and draws nothing until that state has a value. Each button callback hands its work to the view
 * model and then records the tap. The FAQ button posts a single event, the terms button opens a
 * link from config, and the two choice buttons call updateAutoPaySettings with true or false. The
 * error modal's visibility comes from the state, and dismissing it writes a new state back to the
 * same LiveData.
 */
package com.ralvorio.card.screens.autopayintercept.fragments

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopayintercept.events.AutoPayInterceptEvent
import com.ralvorio.card.screens.autopayintercept.states.AutoPayInterceptState
import com.ralvorio.card.screens.autopayintercept.viewmodels.AutoPayInterceptViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.bankexternal.model.ConnectRequest
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingParameter
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * Compose screen that asks the user to accept the new autopay terms or to turn autopay off,
 * with an error modal shown when the view model's state asks for it.
 */
class AutoPayInterceptFragment : Fragment() {

    /**
     * Activity-scoped, so the host activity and its other fragments share this instance and can
     * observe the events and state changed here.
     */
    private val viewModel: AutoPayInterceptViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeLayout {
        // Returning early while the LiveData is still null means nothing is composed until the
        // view model publishes its first state.
        val state = viewModel._autoPayInterceptState.observeAsState().value
            ?: return@composeLayout
        DS.DesignSystemTheme {
            RalvorioAccountPaycheckRoutingSettingParameter.AutoPayInterceptScreen(
                ::showAutoPayFaq,
                ::openAutoPayTerms,
                ::agreeToUpdates,
                ::turnAutoPayOff,
            )
            ConnectRequest.AutoPayV2ErrorModal(
                state.isErrorModalVisible,
                ::dismissErrorModal,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the terms custom tab tracks the screen again.
        viewModel.tracker.tracker.trackScreen("Card Auto Pay LBA New Terms Intercept")
    }

    // Button handlers: each emits its event or action and tracks the tap.

    private fun showAutoPayFaq() {
        // The FAQ is not opened here; the event is posted for whatever observes the view model's
        // event LiveData.
        viewModel._event.setSingleEvent(AutoPayInterceptEvent.ShowAutoPayFaq)
        viewModel.trackAutoPayInterceptButtonClicked("Autopay Faqs")
    }

    private fun openAutoPayTerms() {
        // requireActivity throws if the fragment is detached, which cannot happen while its own
        // button is being tapped.
        CustomTabsLauncher.showUrl(viewModel.autoPayConfigVars.autopayTermsAndConditionsLinkV2, requireActivity())
        viewModel.trackAutoPayInterceptButtonClicked("AutopayTerms")
    }

    private fun agreeToUpdates() {
        viewModel.updateAutoPaySettings(true)
        viewModel.trackAutoPayInterceptButtonClicked("agree-to-updates")
    }

    private fun turnAutoPayOff() {
        viewModel.updateAutoPaySettings(false)
        viewModel.trackAutoPayInterceptButtonClicked("turn-autopay-off")
    }

    private fun dismissErrorModal() {
        val data = viewModel._autoPayInterceptState
        // If the state is null it stays null; otherwise the whole state is replaced with a new one
        // built from false, which hides the modal.
        data.value = data.value?.let { AutoPayInterceptState(false) }
    }

    companion object
}
