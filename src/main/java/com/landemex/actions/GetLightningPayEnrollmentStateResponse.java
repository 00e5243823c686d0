/*
 * Reads one flag from the reply into a public field; it tells whether to show Lightning Pay
 * enrollment.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLightningPayEnrollmentStateResponse extends AHBaseResponse {
	@SuppressWarnings("unused")
	private static final String TAG = GetLightningPayEnrollmentStateResponse.class.getSimpleName ();

	public boolean ShowLightningPayEnrollment;

	public GetLightningPayEnrollmentStateResponse (JSONObject in) throws JSONException {
		super(in);
	}

	@Override
	final protected void parseData(JSONObject data) throws JSONException {
		data.toString();
		
		// An absent key, or a value org.json cannot read as a boolean, yields false, so enrollment
		// stays hidden by default.
		ShowLightningPayEnrollment = data.optBoolean("ShowLightningPayEnrollment");
	}
}
