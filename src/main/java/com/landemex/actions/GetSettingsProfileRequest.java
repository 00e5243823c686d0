/*
 * Builds a GET request to /user/profile and hands its JSON reply to GetSettingsProfileResponse;
 * the class is final, so it cannot be subclassed.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetSettingsProfileRequest extends AHBaseRequest {
	@SuppressWarnings("unused")
	private static final String TAG = GetBasicUserStatusRequest.class.getSimpleName ();

	public GetSettingsProfileRequest (Response.Listener listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
	}

	@Override
	final protected Object getResponse(JSONObject in) throws JSONException {
		return new GetSettingsProfileResponse (in);
	}	
	@Override
	final protected String getEndpoint() {
		return "/user/profile";
	}	
	@Override
	final public int getMethod() {
		return Method.GET;
	}

}
