/*
 * Holds configuration-backed text for the NPS survey alert toast, which the provider inserts as an
 * argument into its string resource.
 */
package com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NpsFeedbackSurveyAlertToastConfigVars {
    /**
     * Uses Configurable with key nps_survey_alert_banner_text and source DynamicContent; the
     * literal text contains a line break.
     */
    val bannerToastText by Configurable(
        "Your feedback makes us better.\nTake our 1 min survey",
        "nps_survey_alert_banner_text",
        ConfigurationSourceType.DynamicContent
    )
}
