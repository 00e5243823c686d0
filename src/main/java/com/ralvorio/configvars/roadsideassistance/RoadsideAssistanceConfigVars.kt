package com.ralvorio.configvars.roadsideassistance

/**
 * The config values that features read, as RoadsideAssistanceConfigVarsImpl serves them.
 */
interface RoadsideAssistanceConfigVars {
    val enabled: Boolean
    val wayDeeplinkUrl: String
    val wayTermsOfServiceLink: String
    val wayPrivacyLink: String
    val wayTravelTermsLink: String
    val wayLocalTermsLink: String
}
