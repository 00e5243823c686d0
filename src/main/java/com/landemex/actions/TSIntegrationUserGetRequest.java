/*
 * Describes a GET call to the to-user timesheet endpoint, built with only the two listeners and no
 * request model. getResponse turns the server's JSON reply into a TSIntegrationUserGetResponse,
 * which parses it into a provider list.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationUserGetRequest extends AHBaseRequest {

	public static final String TAG = TSIntegrationUserGetRequest.class.getSimpleName();

	@Override
	protected final Object getResponse(JSONObject response) throws JSONException {
		return new TSIntegrationUserGetResponse(response);
	}

	public TSIntegrationUserGetRequest(Response.Listener listener,
									   Response.ErrorListener errorListener) {

		super(listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/timesheet-provider/to-user";
	}

	@Override
	public final int getMethod() {
		return Method.GET;
	}
}
