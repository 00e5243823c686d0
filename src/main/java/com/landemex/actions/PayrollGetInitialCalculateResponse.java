/*
 * Wrapper for the initial /payroll/calculate reply; parseData records no fields, so it holds only
 * what AHBaseResponse keeps.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollGetInitialCalculateResponse extends AHBaseResponse {

	private static final String TAG = PayrollGetInitialCalculateResponse.class.getSimpleName();

    public PayrollGetInitialCalculateResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
    }

}
