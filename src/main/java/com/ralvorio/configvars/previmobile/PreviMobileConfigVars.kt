/*
 * Declares the read-only values of one mobile-plan offer feature: two on/off flags plus display
 * strings and URLs, with no setters.
 */
package com.ralvorio.configvars.previmobile

interface PreviMobileConfigVars {
    val isEnabled: Boolean
    val isHoldoutEnabled: Boolean
    val termsAndConditionsUrl: String
    val promoCardTitle: String
    val promoCardSubtitle: String
    val promoCardCta: String
    val promoCardName: String
    val disclosuresText: String
    val disclosuresLinkText: String
    val offersCardDescription: String
    val enrolledUrl: String
}
