package com.ralvorio.configvars.lightningspeed

/**
 * The skip-enroll survey: whether it is shown, its copy and the reasons offered.
 */
interface SkipEnrollLightningSpeedConfigVars {
    val enabled: Boolean

    val surveyTitle: String

    val surveyDescription: String

    val surveySubmitButtonText: String

    val surveyOptions: List<String>
}
