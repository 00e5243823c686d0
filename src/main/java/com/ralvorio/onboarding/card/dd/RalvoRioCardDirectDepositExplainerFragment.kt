/*
 * Shows the card direct-deposit explainer as a Compose screen and turns its events into view-model
 * calls or navigation actions. The view model's view-state flow is collected while composing, and
 * each emitted state rebuilds the disclosures sheet, whose visibility and text come from that
 * state. Taps and dismissals in the sheet go back to the view model as interaction events.
 * Continue and back events reach the handlers below, which send fragment actions through the
 * activity's fragment manager. The companion resolver builds the fragment for its routing key.
 */
package com.ralvorio.onboarding.card.dd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.multiproduct.RalvoRioCardOnboardingScenario
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.card.dd.compose.ConnectDDDisclosuresSheet
import com.ralvorio.onboarding.card.dd.compose.RalvoRioCardDirectDepositExplainerScreen
import com.ralvorio.onboarding.card.shared.ExplainerFragment
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.LinkedId
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.sendFragmentAction
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels

class RalvoRioCardDirectDepositExplainerFragment :
    ExplainerFragment<RalvoRioCardDirectDepositExplainerViewModel>() {

    /**
     * The instance comes from the onboarding injector, so its dependencies are set up there and
     * not by this fragment.
     */
    override val viewModel: RalvoRioCardDirectDepositExplainerViewModel by viewModels { savedStateHandle ->
        getInjector().ralvoRioCardDirectDepositExplainerViewModel
    }

    /**
     * The sheet is never opened or closed directly: DSSheet.State wraps the
     * showViewDisclosuresSheet flag, so showing or hiding it means changing the view state through
     * the view model.
     */
    override fun createDisclosuresSheet(state: ExplainerViewState): @Composable () -> Unit = {
        ConnectDDDisclosuresSheet(
            title = state.viewDisclosuresBottomSheetTitle,
            description = state.viewDisclosuresBottomSheetDescription,
            state = DSSheet.State(state.showViewDisclosuresSheet),
            onDismiss = {
                viewModel.onInteraction(ExplainerInteractionEvent.DismissViewDisclosures)
            },
            onInteractionEvent = { action ->
                when (action) {
                    // Each contact action is mapped to a LinkedId sent in OnLinkedClicked, and the
                    // view model decides what that link opens. For example, ViewBankingTerms sends
                    // FdicDepositInsurance.
                    ConnectBankDisclosureSheetAction.ContactUs.ViewActivity ->
                        viewModel.onInteraction(ExplainerInteractionEvent.OnLinkedClicked(LinkedId.TransferAuthorization))

                    ConnectBankDisclosureSheetAction.ContactUs.ViewBankingTerms ->
                        viewModel.onInteraction(ExplainerInteractionEvent.OnLinkedClicked(LinkedId.FdicDepositInsurance))

                    ConnectBankDisclosureSheetAction.ContactUs.NeedHelp ->
                        viewModel.onInteraction(ExplainerInteractionEvent.OnLinkedClicked(LinkedId.EarlyPayFaq))

                    // The sheet's own dismiss request sends the same event as onDismiss, so
                    // the visibility flag in the view state is reset however the sheet is closed.
                    ConnectBankDisclosureSheetAction.Navigation.OnDismissRequest ->
                        viewModel.onInteraction(ExplainerInteractionEvent.DismissViewDisclosures)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // collectAsState recomposes on every emission of viewStateFlow, so the sheet built
                // here always reflects the latest state.
                RalvoRioCardDirectDepositExplainerScreen(
                    viewModel,
                    createDisclosuresSheet(viewModel.viewStateFlow.collectAsState().value)
                )
            }
        }
    }

    /**
     * The event's contents are not read. DDGetStarted goes to the activity's fragment manager, so
     * whatever handles it listens at activity scope, not inside this fragment.
     */
    override fun handleContinue(event: ExplainerEvent.OnContinue) {
        requireActivity().supportFragmentManager.apply {
            sendFragmentAction<FragmentAction.LivePay>(FragmentAction.LivePay.DDGetStarted)
        }
    }

    override fun handleBack(event: ExplainerEvent.OnBack) {
        // The scenario comes from the view model's config values and is read at the moment back is
        // pressed.
        val onboardingScenario = viewModel.multiProductConfigVars.ralvoRioCardOnboardingScenario
        val isInternalOnboardingFlow =
            onboardingScenario == RalvoRioCardOnboardingScenario.LoginContinuation ||
                    onboardingScenario == RalvoRioCardOnboardingScenario.DirectContinuation

        // In a LoginContinuation or DirectContinuation scenario, back sends OnExitFlow to leave
        // standard onboarding. Any other scenario falls through to the base ExplainerFragment
        // behaviour.
        if (isInternalOnboardingFlow) {
            requireActivity().supportFragmentManager.sendFragmentAction<FragmentAction.StandardOnboarding>(
                FragmentAction.StandardOnboarding.OnExitFlow
            )
        } else {
            super.handleBack(event)
        }
    }

    /**
     * The key is not read: each resolve returns a new fragment with no arguments.
     */
    companion object :
        FragmentResolver<FragmentKey.RalvoRioCardOnboarding.DirectDepositExplainer> {
        override fun createFragment(key: FragmentKey.RalvoRioCardOnboarding.DirectDepositExplainer): Fragment =
            RalvoRioCardDirectDepositExplainerFragment()
    }
}
