/*
 * Wrapper for the /payroll/calculate reply; parseData records no fields, so it adds nothing to
 * what AHBaseResponse keeps.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollGetCalculateResponse extends AHBaseResponse {

	private static final String TAG = PayrollGetCalculateResponse.class.getSimpleName();

    public PayrollGetCalculateResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
    }

}
