/*
 * Builds a GET request to /user/employer and parses its reply into a GetSettingsEmployerResponse,
 * which saves employer data onto the logged-in user.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsEmployerRequest extends AHBaseRequest
{
	@SuppressWarnings("unused")
	private static final String TAG = GetSettingsEmployerRequest.class.getSimpleName();

	public GetSettingsEmployerRequest(Response.Listener listener, Response.ErrorListener errorListener)
	{
		super(listener, errorListener);
	}

	@Override
	final protected Object getResponse(JSONObject in) throws JSONException
	{
		return new GetSettingsEmployerResponse(in);
	}

	@Override
	final protected String getEndpoint()
	{
		return "/user/employer";
	}

	@Override
	final public int getMethod()
	{
		return Method.GET;
	}

}
