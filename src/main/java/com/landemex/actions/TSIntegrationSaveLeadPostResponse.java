/*
 * Wraps the save-lead reply without reading any of its keys. parseData extracts nothing, so this
 * type carries no data of its own.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationSaveLeadPostResponse extends AHBaseResponse {

	private static final String TAG = TSIntegrationSaveLeadPostResponse.class.getSimpleName();
	
	public TSIntegrationSaveLeadPostResponse(JSONObject response) throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
	}
}
