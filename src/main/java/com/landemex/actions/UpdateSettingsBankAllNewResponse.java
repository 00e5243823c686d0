/*
 * Handles the reply to a new bank account submission. It saves the Token as the logged-in user's
 * MFA token, where UpdateSettingsBankAccountRequest later reads it, and keeps the whole JSON body.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsBankAllNewResponse extends AHBaseResponse {

	private static final String TAG = UpdateSettingsBankAllNewResponse.class.getSimpleName();

	public JSONObject masterMFAObject;

	public UpdateSettingsBankAllNewResponse(JSONObject response)
			throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();

		String mfaToken = jsonObject.optString("Token");
		// An absent Token passes an empty string to saveMFAToken.
		ActiveHours.getInstance().loggedInUser.saveMFAToken(mfaToken);

		// Keep the whole JSON content as the master MFA object.
		this.masterMFAObject = jsonObject;
	}

}
