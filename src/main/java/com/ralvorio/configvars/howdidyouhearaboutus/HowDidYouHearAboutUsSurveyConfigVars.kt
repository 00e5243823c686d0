/*
 * Declares two Boolean flags for the how-did-you-hear-about-us survey.
 */
package com.ralvorio.configvars.howdidyouhearaboutus

interface HowDidYouHearAboutUsSurveyConfigVars {
    val isAct19Enabled: Boolean
    val isEnabled: Boolean
}
