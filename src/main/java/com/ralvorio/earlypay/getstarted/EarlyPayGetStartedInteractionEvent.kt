/*
 * Screen interactions, each of which the fragment forwards to the view model's onInteractionEvent.
 */
package com.ralvorio.earlypay.getstarted

enum class EarlyPayGetStartedInteractionEvent {
    CTA_CLICKED,
    HOW_IT_WORKS,
    DISMISS_HOW_IT_WORKS,
    VIEW_DISCLOSURES,
    DISMISS_VIEW_DISCLOSURES,
    LEAD_LEGAL_CLICKED
}
