/*
 * Wraps a LoggerManager that the survey toast manager uses to log date-parse errors.
 */
package com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey

import com.ralvorio.platform.services.logger.LoggerManager

class NpsFeedbackSurveyToastTracker(
    val logging: LoggerManager
) {
    companion object
}
