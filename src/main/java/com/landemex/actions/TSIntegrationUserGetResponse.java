/*
 * Wraps the reply to the to-user request. parseData hands the whole JSON object to
 * AHTSIntegrationByUser.fetch and keeps the result in providerList, the only data this response
 * exposes.
 */
package com.landemex.actions;

import com.landemex.models.AHTSIntegrationByUser;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationUserGetResponse extends AHBaseResponse {

	private static final String TAG = TSIntegrationUserGetResponse.class.getSimpleName();
	
	public AHTSIntegrationByUser providerList;

	public TSIntegrationUserGetResponse(JSONObject response) throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		this.providerList = AHTSIntegrationByUser.fetch(jsonObject);
	}
}
