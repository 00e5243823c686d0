/*
 * Wraps the reply to the to-employer request. parseData hands the whole JSON object to
 * AHTSIntegrationByEmployer.fetch and keeps the result in providerList, the only data this
 * response exposes.
 */
package com.landemex.actions;

import com.landemex.models.AHTSIntegrationByEmployer;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationEmployerGetResponse extends AHBaseResponse {

	private static final String TAG = TSIntegrationEmployerGetResponse.class.getSimpleName();
	
	public AHTSIntegrationByEmployer providerList;

	public TSIntegrationEmployerGetResponse(JSONObject response) throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		this.providerList = AHTSIntegrationByEmployer.fetch(jsonObject);
	}
}
