/*
 * Wraps the reply to the initial activation request; parseData reads no fields, so the object
 * holds nothing beyond its AHBaseResponse base.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class InitialActivationResponse extends AHBaseResponse {

	private static final String TAG = InitialActivationResponse.class.getSimpleName();

	public InitialActivationResponse(JSONObject jsonObject) throws JSONException {
		super(jsonObject);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
	}
}
