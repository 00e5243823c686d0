/*
 * User interactions an explainer screen reports to its view model.
 * ExplainerBaseViewModel.onInteraction handles the first five directly; the agreement clicks and
 * OnLinkedClicked fall to its else branch unless a subclass overrides it.
 */
package com.ralvorio.onboarding.card.shared

sealed class ExplainerInteractionEvent {
    object BackClicked : ExplainerInteractionEvent()
    object CtaClicked : ExplainerInteractionEvent()
    object ViewDisclosures : ExplainerInteractionEvent()
    object DismissViewDisclosures : ExplainerInteractionEvent()
    object DisclaimerClicked : ExplainerInteractionEvent()

    object AgreementCashOutClicked : ExplainerInteractionEvent()
    object AgreementMaxesClicked : ExplainerInteractionEvent()
    object AgreementLsFeesClicked : ExplainerInteractionEvent()
    data class OnLinkedClicked(val id: LinkedId) : ExplainerInteractionEvent()
}
