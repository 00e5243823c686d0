/*
 * Holds a server reply by keeping its entire JSON body as one object. Callers then read the MFA
 * contents from that object themselves, since no separate fields are parsed out of it.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsGetNotAnsweredMFAResponse extends AHBaseResponse {

	private static final String TAG = SettingsGetNotAnsweredMFAResponse.class.getSimpleName();

	
	public JSONObject masterMFAObject;
	
	public SettingsGetNotAnsweredMFAResponse(JSONObject response) throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		// Keep the whole JSON content as the master MFA object.
		masterMFAObject = jsonObject;
		
	}
	
	/**
	 * Left empty, so this class adds no work of its own when it is handed the original JSON.
	 */
	@Override
	protected final void returnOriginalJSON(JSONObject jsonObject) {
		// nothing
	}

}
