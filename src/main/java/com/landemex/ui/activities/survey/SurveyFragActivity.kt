/*
 * Hosts the survey SDK's feedback fragment full-screen for a collector hash supplied by the
 * caller, and closes itself when the respondent finishes or backs out. A caller goes through
 * startActivity, which puts the hash in the intent. onCreate reads it back, logs a screen view and
 * adds the fragment once. The SDK then reports back through the two listener callbacks, which log
 * the outcome and finish.
 */
package com.landemex.ui.activities.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragmentListener
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError
import org.json.JSONObject

class SurveyFragActivity : FragmentActivity(), SMFeedbackFragmentListener{

    companion object {
        /**
         * Must match the literal extra name used in startActivity, or onCreate reads a null hash.
         */
        private const val SURVEY_HASH_KEY = "collectorHash"

        fun startActivity(activity: Activity, hash: String?) {
            val intent = Intent(activity, SurveyFragActivity::class.java)
            intent.putExtra("collectorHash", hash)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hash = intent.getStringExtra(SURVEY_HASH_KEY)
        // Runs only on first creation: after a configuration change the fragment manager restores
        // the existing fragment, so adding it again would stack a second survey and log the screen
        // view twice.
        if (savedInstanceState == null) {
            AHTracking.logEvent(
                    AnalyticsEvent.UserViewedScreen,
                    UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.ActMinusM32Survey)
            )
            val feedbackFragment = SurveyMonkey.newSMFeedbackFragmentInstance(hash)
            supportFragmentManager.beginTransaction().add(android.R.id.content, feedbackFragment, SMFeedbackFragment.TAG).commit()
        }
    }

    override fun onFetchRespondentSuccess(respondent: JSONObject?) {
        AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters("User answered survey"))
        finish()
    }

    override fun onFetchRespondentFailure(error: SMError?) {
        // Only an exit or a cancel closes the activity; any other error, including a null one,
        // leaves the survey on screen.
        if (error?.errorCode == SMError.ErrorType.ERROR_CODE_RESPONDENT_EXITED_SURVEY.value
                || error?.errorCode == SMError.ErrorType.ERROR_CODE_USER_CANCELED.value) {
            AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters("User skipped survey"))
            finish()
        }
    }
}
