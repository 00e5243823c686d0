/*
 * Builds a parameterless GET request for the Lightning Pay enrollment state and parses its reply
 * into a GetLightningPayEnrollmentStateResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLightningPayEnrollmentStateRequest extends AHBaseRequest {
	@SuppressWarnings("unused")
	private static final String TAG = GetLightningPayEnrollmentStateRequest.class.getSimpleName ();

	public GetLightningPayEnrollmentStateRequest (Response.Listener listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
	}
	@Override
	final protected Object getResponse(JSONObject in) throws JSONException {
		return new GetLightningPayEnrollmentStateResponse (in);
	}
	@Override
	final protected String getEndpoint() {
		// The two literals join into the single path "/Registration/lightningpayenrollment".
		return "/Registration" + "/lightningpayenrollment";
	}
	@Override
	final public int getMethod() {
		return Method.GET;
	}
}
