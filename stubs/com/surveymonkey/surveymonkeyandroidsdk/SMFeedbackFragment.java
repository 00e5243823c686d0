/*
 * Stand-in for com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment of the SurveyMonkey
 * Android SDK, which no registry serves: shows the survey of a collector hash. The survey lives on
 * SurveyMonkey's server, which is not reached here, so the fragment says so, reports
 * ERROR_CODE_NO_CONNECTION to its host once it is shown, and reports ERROR_CODE_USER_CANCELED
 * when the user taps it to close it.
 */
package com.surveymonkey.surveymonkeyandroidsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

public class SMFeedbackFragment extends Fragment {
    public static final String TAG = "SMFeedbackFragment";
    static final String ARG_COLLECTOR_HASH = "collector_hash";

    public String getCollectorHash() {
        return getArguments() != null ? getArguments().getString(ARG_COLLECTOR_HASH) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView message = new TextView(inflater.getContext());
        message.setText(new SMError(SMError.ErrorType.ERROR_CODE_NO_CONNECTION).getDescription());
        message.setOnClickListener(view -> report(SMError.ErrorType.ERROR_CODE_USER_CANCELED));
        return message;
    }

    @Override
    public void onStart() {
        super.onStart();
        report(SMError.ErrorType.ERROR_CODE_NO_CONNECTION);
    }

    private void report(SMError.ErrorType type) {
        if (getActivity() instanceof SMFeedbackFragmentListener) {
            ((SMFeedbackFragmentListener) getActivity()).onFetchRespondentFailure(new SMError(type));
        }
    }
}
