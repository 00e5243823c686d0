/*
 * Builds the body for associating an employer with a timesheet provider and sends it to the
 * associate endpoint. The body holds the employer id, the provider type and a Credentials array
 * that pairs each key with its value. Replies are turned into TSIntegrationAssociatePostResponse
 * objects.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationAssociatePostRequest extends AHBaseRequest {

	private static final String TAG = TSIntegrationAssociatePostRequest.class.getSimpleName();

	@Override
	protected final Object getResponse(JSONObject response) throws JSONException {
		return new TSIntegrationAssociatePostResponse(response);
	}

	public TSIntegrationAssociatePostRequest(int EmployerId,
											 String ProviderType,
											 String[] CredentialKeys,
											 String[] CredentialValues,
											 Response.Listener<TSIntegrationAssociatePostResponse> listener, 
											 Response.ErrorListener errorListener) {

		super(newRequestModel(EmployerId, ProviderType, CredentialKeys, CredentialValues), listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/timesheet-provider/associate";
	}

	private static JSONObject newRequestModel(
			int EmployerId,
			String ProviderType,
			String[] CredentialKeys,
			String[] CredentialValues) {

		JSONObject json = new JSONObject();
		JSONArray array = new JSONArray();
		
		try {

			json.put("EmployerId", EmployerId);
			json.put("TimesheetProviderType", ProviderType);
			
			// The loop walks CredentialValues, so CredentialKeys needs at least as many entries or
			// an ArrayIndexOutOfBoundsException escapes. With keys {a,b} and values {1,2}, the
			// array becomes [{Name:a,Value:1},{Name:b,Value:2}]. An empty values array gives an
			// empty Credentials array.
			for (int i = 0; i < CredentialValues.length; i++) {
				JSONObject tempJSON = new JSONObject();
				tempJSON.put("Name", CredentialKeys[i]);
				tempJSON.put("Value", CredentialValues[i]);
				array.put(i, tempJSON);
			}
			
			json.put("Credentials", array);

		} catch (JSONException e) {
			e.getMessage();
		}

		json.toString();
		
		return json;
	}
}
