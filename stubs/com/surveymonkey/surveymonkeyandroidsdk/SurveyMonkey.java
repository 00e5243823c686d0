/*
 * Stand-in for com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey of the SurveyMonkey Android
 * SDK, which no registry serves: makes the fragment that shows a collector's survey.
 */
package com.surveymonkey.surveymonkeyandroidsdk;

import android.os.Bundle;

public class SurveyMonkey {

    public static SMFeedbackFragment newSMFeedbackFragmentInstance(String collectorHash) {
        SMFeedbackFragment fragment = new SMFeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putString(SMFeedbackFragment.ARG_COLLECTOR_HASH, collectorHash);
        fragment.setArguments(arguments);
        return fragment;
    }
}
