/*
 * Builds a GET request to /bank/details whose reply becomes a GetSettingsBankDetailsResponse,
 * which saves the bank data onto the logged-in user.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsBankDetailsRequest extends AHBaseRequest {
	@SuppressWarnings("unused")
	private static final String TAG = GetSettingsBankDetailsRequest.class.getSimpleName();

	public GetSettingsBankDetailsRequest(Response.Listener listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
	}

	@Override
	final protected Object getResponse(JSONObject in) throws JSONException {
		return new GetSettingsBankDetailsResponse(in);
	}

	@Override
	final protected String getEndpoint() {
		return "/bank/details";
	}

	@Override
	final public int getMethod() {
		return Method.GET;
	}

}
