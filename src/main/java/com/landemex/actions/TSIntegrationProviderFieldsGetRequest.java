/*
 * Describes a GET call for one provider's login requirements. The provider id goes into the URL
 * path rather than into a body. The reply is turned into a TSIntegrationProviderFieldsGetResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationProviderFieldsGetRequest extends AHBaseRequest {

	public static final String TAG = TSIntegrationProviderFieldsGetRequest.class.getSimpleName();

	@Override
	protected final Object getResponse(JSONObject response) throws JSONException {
		return new TSIntegrationProviderFieldsGetResponse(response);
	}

	public TSIntegrationProviderFieldsGetRequest(
			int ProviderId,
			Response.Listener<TSIntegrationProviderFieldsGetResponse> listener,
			Response.ErrorListener errorListener) {
		
		super(listener, errorListener);

		this.ProviderId = ProviderId;
	}

	private int ProviderId;
	
	@Override
	protected final String getEndpoint() {
		// The path is built from ProviderId each time it is requested. For ProviderId 7 it is
		// /timesheet-provider/requirements/7.
		return "/timesheet-provider/requirements/" + String.valueOf(ProviderId);
	}

	@Override
	public final int getMethod() {
		return Method.GET;
	}
}
