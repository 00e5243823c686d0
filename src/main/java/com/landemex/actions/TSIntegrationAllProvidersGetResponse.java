/*
 * Wraps the reply to the all-providers request. parseData hands the whole JSON object to
 * AHTSIntegrationByAll.fetch and keeps the result in providerList, the only data this response
 * exposes.
 */
package com.landemex.actions;

import com.landemex.models.AHTSIntegrationByAll;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationAllProvidersGetResponse extends AHBaseResponse {

	private static final String TAG = TSIntegrationAllProvidersGetResponse.class.getSimpleName();
	
	public AHTSIntegrationByAll providerList;

	public TSIntegrationAllProvidersGetResponse(JSONObject response) throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		this.providerList = AHTSIntegrationByAll.fetch(jsonObject);
	}
}
