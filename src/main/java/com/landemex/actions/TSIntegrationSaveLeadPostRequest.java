/*
 * Sends one free-form LeadInformation string to the save-lead endpoint as a single-field JSON
 * body. The reply is wrapped in a TSIntegrationSaveLeadPostResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationSaveLeadPostRequest extends AHBaseRequest {

	private static final String TAG = TSIntegrationSaveLeadPostRequest.class.getSimpleName();

	@Override
	protected final Object getResponse(JSONObject response) throws JSONException {
		return new TSIntegrationSaveLeadPostResponse(response);
	}

	public TSIntegrationSaveLeadPostRequest(String LeadInformation, 
											Response.Listener<TSIntegrationSaveLeadPostResponse> listener, 
											Response.ErrorListener errorListener) {

		super(newRequestModel(LeadInformation), listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/timesheet-provider/save-lead";
	}

	/**
	 * Builds {"LeadInformation": value}. With org.json, putting null removes the key instead of
	 * storing it, so a null argument yields an empty object.
	 */
	private static JSONObject newRequestModel(String LeadInformation) {

		JSONObject json = new JSONObject();
		
		try {
			
			json.put("LeadInformation", LeadInformation);

		} catch (JSONException e) {
			e.getMessage();
		}

		json.toString();
		
		return json;
	}
}
