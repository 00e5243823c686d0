/*
 * Declares the read-only layoff-protection settings: one enabled flag, display text, several
 * outbound links and the list of how-it-works bullets.
 */
package com.ralvorio.configvars.layoffprotection

interface LayoffProtectionConfigVars {
    val enabled: Boolean
    val point1: String
    val point2: String
    val termsAndConditionsLink: String
    val enrollmentLink: String
    val manageLink: String
    val privacyLink: String
    val tosLink: String
    val landingPageLabel: String
    val landingPageDescription: String
    val howItWorksBullets: List<LayoffProtectionHowItWorksBullet>
}
