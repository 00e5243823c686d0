/*
 * Holds the verification question set parsed from the reply, for the user to answer.
 */
package com.landemex.actions;

import com.landemex.models.AHPayrollQuestionChoice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns the list of payroll questions for the user to answer.
 *
 * @see com.landemex.actions.PayrollGetQuestionsRequest
 */
public class PayrollGetQuestionsResponse extends AHBaseResponse {
    private static final String TAG = PayrollGetQuestionsResponse.class.getSimpleName();
	public AHPayrollQuestionChoice payrollQuestionsInfo;

    public PayrollGetQuestionsResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		// fetch receives the whole response object rather than a nested key, so
		// AHPayrollQuestionChoice reads its own fields from the top level.
		payrollQuestionsInfo = AHPayrollQuestionChoice.fetch(jsonObject);
    }

}
