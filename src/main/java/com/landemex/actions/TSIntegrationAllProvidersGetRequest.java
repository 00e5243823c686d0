/*
 * Describes a GET call to the all-providers timesheet endpoint, built with only the two listeners
 * and no request model. getResponse turns the server's JSON reply into a
 * TSIntegrationAllProvidersGetResponse, which parses it into a provider list.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationAllProvidersGetRequest extends AHBaseRequest {

	public static final String TAG = TSIntegrationAllProvidersGetRequest.class.getSimpleName();

	@Override
	protected final Object getResponse(JSONObject response)
			throws JSONException {
		return new TSIntegrationAllProvidersGetResponse(response);
	}

	public TSIntegrationAllProvidersGetRequest(
			Response.Listener listener,
			Response.ErrorListener errorListener) {

		super(listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/timesheet-provider/all";
	}

	@Override
	public final int getMethod() {
		return Method.GET;
	}
}
