package com.ralvorio.configvars.maxes

/**
 * The config values that features read, as MaxRevealConfigVarsImpl serves them.
 */
interface MaxRevealConfigVars {
    fun getAnimationSpeed(isMaxRevealV2Experiment: Boolean): Double
    val slideDuration: Double
    val titleText: String
    val journeyStartText: String
    val journeyStartTextEmphasis: String
    val ralvoRioKnowYouBetterText: String
    val amountGrowText: String
    val amountGrowTextEmphasis: String
    val boostLaterText: String
    val boostLaterTextEmphasis: String
    val boostMaxOption1Title: String
    val boostMaxOption1Description: String
    val boostMaxOption2Title: String
    val boostMaxOption2Description: String
    val tapToContinueText: String
    val ctaContinueText: String
    suspend fun shouldEnableMaxRevealV2(): Boolean
}
