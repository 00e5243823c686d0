/*
 * Wraps the employer update reply without reading any of its keys. parseData extracts nothing, so
 * this type carries no data of its own.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsEmployerResponse extends AHBaseResponse {

	private static final String TAG = UpdateSettingsEmployerResponse.class.getSimpleName();

	public UpdateSettingsEmployerResponse(JSONObject response)
			throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
	}

}
