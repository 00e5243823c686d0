/*
 * Parses the bank account update reply. It writes the debit verification status back onto the
 * logged-in user and keeps the server's Message as ResultText.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsBankAccountResponse extends AHBaseResponse {

	private static final String TAG = UpdateSettingsBankAccountResponse.class.getSimpleName();

	public String DebitVerificationStatus;
	public String ResultText;

	public UpdateSettingsBankAccountResponse(JSONObject response)
			throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();

		this.DebitVerificationStatus = jsonObject.optString("DebitVerificationStatus");
		
		// The status is saved even when its key is missing; in that case optString passes an empty
		// string.
		ActiveHours.getInstance().loggedInUser.saveDebitVerificationStatus(this.DebitVerificationStatus);
		
		this.ResultText = jsonObject.optString("Message");
	}

}
