/*
 * Parses the MFA answer reply, keeping only DebitVerificationStatus in a private field. Unlike
 * UpdateSettingsBankAccountResponse, it does not save the status on the logged-in user.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsBankMFAResponse extends AHBaseResponse {

	private static final String TAG = UpdateSettingsBankMFAResponse.class.getSimpleName();
	
	private String DebitVerificationStatus;

	public UpdateSettingsBankMFAResponse(JSONObject response)
			throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		this.DebitVerificationStatus = jsonObject.optString("DebitVerificationStatus");
	}

}
