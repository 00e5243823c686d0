/*
 * Shows the cash-out link explainer on the shared explainer fragment, with a view model from the
 * onboarding injector. createDisclosuresSheet turns an ExplainerV2ViewState into an HTML
 * disclosures sheet, taking its title, description and visibility from that state. Sheet
 * interactions go back to the view model, which holds the visibility flag and handles opening
 * links. The companion object maps the matching routing key to a new fragment.
 */
package com.ralvorio.onboarding.cashoutlink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Fragment
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState
import com.ralvorio.onboarding.card.shared.v2.HtmlDisclosuresSheetInteractionEvent
import com.ralvorio.onboarding.cashoutlink.meet.compose.HtmlDisclosuresSheet
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels

class CashOutLinkExplainerFragment : ExplainerV2Fragment<CashOutLinkExplainerViewModel>() {

    /**
     * Scoped to this fragment, so the view model survives configuration changes. The onboarding
     * component supplies it, as it does the other explainers' models.
     */
    private val viewModelDelegate: CashOutLinkExplainerViewModel by viewModels { getInjector().cashOutLinkExplainerViewModel }

    /**
     * Returns the delegate-held instance, so every read gets the same fragment-scoped model.
     */
    override val viewModel: CashOutLinkExplainerViewModel
        get() = viewModelDelegate

    /**
     * The sheet reads the state passed in here, so a visibility change shows only once a newer
     * state is supplied; remember(viewModel) keeps one handler instance across recompositions.
     */
    override fun createDisclosuresSheet(state: ExplainerV2ViewState): (@Composable () -> Unit) = {
        val onInteraction = remember(viewModel) {
            { event: HtmlDisclosuresSheetInteractionEvent ->
                when (event) {
                    // Opening and dismissing only flip the view model's flag and do not touch the
                    // sheet directly.
                    HtmlDisclosuresSheetInteractionEvent.HtmlDisclosuresClicked -> viewModel.setBottomSheetVisibility(true)
                    HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures -> viewModel.setBottomSheetVisibility(false)
                    is HtmlDisclosuresSheetInteractionEvent.OpenUrl -> {
                        // The link tap is tracked under the screen name before the URL is opened.
                        viewModel.trackEvent(viewModel.screenName, "LegalTextLink")
                        viewModel.showUrl(event.url)
                    }
                }
            }
        }

        HtmlDisclosuresSheet(
            title = state.bottomSheetTitle,
            description = state.bottomSheetDescription,
            state = DSSheet.State(state.showBottomSheet),
            onInteractionEvent = onInteraction,
        )
    }

    companion object : FragmentResolver<FragmentKey.Cashout.CashOutLinkExplainer> {

        /**
         * The key's contents are not read, so each call returns a new fragment.
         */
        override fun createFragment(key: FragmentKey.Cashout.CashOutLinkExplainer): Fragment =
            CashOutLinkExplainerFragment()
    }
}
