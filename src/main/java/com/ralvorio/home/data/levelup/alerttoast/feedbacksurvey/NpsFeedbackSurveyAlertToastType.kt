package com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey

import com.ralvorio.ui.widgets.alert.AlertToastType

/**
 * Marks the NPS survey toast. The provider matches it by class, and colorMap returns its alertName
 * and alertType labels.
 */
class NpsFeedbackSurveyAlertToastType : AlertToastType {
    override val colorMap get() = mapOf(
        "alertName" to "Nps Feedback Survey",
        "alertType" to "Nps Feedback Survey - updated terms"
    )
}
