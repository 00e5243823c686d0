/*
 * Maps a fixed index to one click action on the fragment's upgrade flow view model, so each button
 * gets its own instance as a plain no-argument callback. Indexes 0 to 5 call dismiss, next,
 * explainer or tracking methods; any other index posts a legal page event.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop

import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ui.util.livedata.postEvent

/** Click actions of the early pay upgrade value prop screen, chosen by [index]. */
internal class ValuePropActionHandler(
    private val fragment: EarlyPayUpgradeValuePropFragment,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.upgradeFlowViewModel.onDismiss("UpgradeFlow Intro CTA")
            }
            3 -> {
                fragment.upgradeFlowViewModel.onIntroExplainerCta("Dismiss")
            }
            2 -> {
                fragment.upgradeFlowViewModel.onNext("UpgradeFlow Intro CTA")
            }
            1 -> {
                // Logs the click and the explainer view, then shows the explainer dialog by
                // setting a copy of the current state with its flag turned on.
                fragment.upgradeFlowViewModel.run {
                    trackUpgradeFlowClick("UpgradeFlow Intro CTA", "HowItWorks")
                    trackUpgradeFlowView("UpgradeFlow Intro Explainer")
                    state.set(state.get().copy(showIntroExplainerDialog = true))
                }
            }
            4 -> {
                fragment.upgradeFlowViewModel.onIntroExplainerCta("Close")
            }
            5 -> {
                fragment.upgradeFlowViewModel.onNext("UpgradeFlow Intro Explainer CTA")
            }
            else -> {
                // Every index outside 0 to 5, such as 6 or -1, lands here and posts the configured
                // legal URL as an event.
                fragment.upgradeFlowViewModel.run {
                    eventQueue.postEvent(
                        UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(
                            ddUpgradeConfig.legalUrl()
                        )
                    )
                }
            }
        }
    }
}
