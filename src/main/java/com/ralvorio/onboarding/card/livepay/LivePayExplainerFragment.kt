/*
 * Shows the Live Pay explainer screen on top of the shared explainer fragment, and supplies its
 * view model, its disclosures bottom sheet and what happens on continue. Each sheet callback sends
 * an interaction event to the view model, which opens a link or hands the event to the base class.
 * The continue event becomes a fragment result on the activity's fragment manager, so the flow
 * listening for LivePay actions can move on. The companion lets the router build this fragment
 * from its key.
 */
package com.ralvorio.onboarding.card.livepay

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.onboarding.card.shared.ExplainerFragment
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.onboarding.signupmotivator.compose.CashoutViewDisclosuresSheet
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.setFragmentResult
import com.ralvorio.ui.models.viewmodel.viewModels
import org.koin.android.ext.android.get

class LivePayExplainerFragment :
    ExplainerFragment<LivePayExplainerViewModel>() {

    /**
     * Koin fills the four get() calls by type, in constructor order: repository, external
     * documents, funnel analytics and tracking manager.
     */
    override val viewModel: LivePayExplainerViewModel by viewModels {
        LivePayExplainerViewModel(get(), get(), get(), get())
    }

    /**
     * The sheet is rebuilt from each state, and its open state mirrors showViewDisclosuresSheet,
     * so it shows or hides only when that flag changes.
     */
    override fun createDisclosuresSheet(state: ExplainerViewState): @Composable () -> Unit = {
        CashoutViewDisclosuresSheet(
            title = state.viewDisclosuresBottomSheetTitle,
            description = state.viewDisclosuresBottomSheetDescription,
            state = DSSheet.State(state.showViewDisclosuresSheet),
            openLSFees = { viewModel.onInteraction(ExplainerInteractionEvent.AgreementLsFeesClicked) },
            openCashOutMaxes = { viewModel.onInteraction(ExplainerInteractionEvent.AgreementMaxesClicked) },
            openCashOutAgreement = { viewModel.onInteraction(ExplainerInteractionEvent.AgreementCashOutClicked) },
            onDismiss = { viewModel.onInteraction(ExplainerInteractionEvent.DismissViewDisclosures) }
        )
    }

    override fun handleContinue(event: ExplainerEvent.OnContinue) {
        // The result is set on the activity's fragment manager, keyed by the LivePay action class,
        // and carries GetStarted; nothing from the event itself is used.
        requireActivity().supportFragmentManager
            .setFragmentResult(FragmentAction.LivePay::class.java, FragmentAction.LivePay.GetStarted)
    }

    /**
     * The key's contents are ignored, and each call returns a fresh fragment.
     */
    companion object : FragmentResolver<FragmentKey.RalvoRioCardOnboarding.LivePayExplainer> {
        override fun createFragment(key: FragmentKey.RalvoRioCardOnboarding.LivePayExplainer): Fragment =
            LivePayExplainerFragment()
    }
}
