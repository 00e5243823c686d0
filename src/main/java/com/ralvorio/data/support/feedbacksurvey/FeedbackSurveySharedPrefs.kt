/*
 * Persists two NPS survey timestamps through the shared preferences repository, each exposed as a
 * Long property with 0 as its default value.
 */
package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref

class FeedbackSurveySharedPrefs(
    prefs: SharedPrefsRepository
) {

    var npsSurveyAlertDismissedDate by LongSharedPref(
        sharedPrefsRepository = prefs,
        key = "nps_survey_alert_toast_dismissed_timestamp",
        defaultValue = 0L
    )

    /**
     * Set to the clock's current millis after a successful NPS submission.
     */
    var npsSurveySubmittedTimestamp by LongSharedPref(
        sharedPrefsRepository = prefs,
        key = "nps_survey_submission_timestamp",
        defaultValue = 0L
    )
}
