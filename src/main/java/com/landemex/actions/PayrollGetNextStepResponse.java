/*
 * Keeps the reply's NextStep string in PayrollSetupSteps; a missing key gives "" rather than null,
 * because optString returns an empty string.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollGetNextStepResponse extends AHBaseResponse {

	private static final String TAG = PayrollGetNextStepResponse.class.getSimpleName();
	public String PayrollSetupSteps; 

    public PayrollGetNextStepResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		PayrollSetupSteps = jsonObject.optString("NextStep");
    }

}
