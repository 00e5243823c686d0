/*
 * Stand-in for com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragmentListener of the
 * SurveyMonkey Android SDK, which no registry serves: told how a survey shown by
 * SMFeedbackFragment ended.
 */
package com.surveymonkey.surveymonkeyandroidsdk;

import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

import org.json.JSONObject;

public interface SMFeedbackFragmentListener {

    void onFetchRespondentSuccess(JSONObject respondent);

    void onFetchRespondentFailure(SMError error);
}
