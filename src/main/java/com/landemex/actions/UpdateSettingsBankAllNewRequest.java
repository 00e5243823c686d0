/*
 * Submits a new bank account to the bank account endpoint, using a 60000 timeout override. The
 * body holds the bank id, the account type and three generic field values, with PlaidSupported set
 * to true. The reply is an UpdateSettingsBankAllNewResponse, which saves the MFA token that
 * UpdateSettingsBankAccountRequest later sends.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsBankAllNewRequest extends AHBaseRequest {

	private static final String TAG = UpdateSettingsBankAllNewRequest.class.getSimpleName();

	/**
	 * Overrides the base connection timeout with 60000.
	 */
	@Override
	protected final int getConnectionTimeout() {
		return 60000;
	}

	@Override
	protected final Object getResponse(JSONObject response) throws JSONException {
		return new UpdateSettingsBankAllNewResponse(response);
	}

	public UpdateSettingsBankAllNewRequest(
			int bankId,
			String AccountType, 
			String FieldOneValue, 
			String FieldTwoValue, 
			String FieldThreeValue, 
			Response.Listener<UpdateSettingsBankAllNewResponse> listener, 
			Response.ErrorListener errorListener) {
		super(newRequestModel(bankId, AccountType, FieldOneValue, FieldTwoValue, FieldThreeValue), listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/bank/bankaccount";
	}

	private static JSONObject newRequestModel(
			int bankId,
			String AccountType, 
			String FieldOneValue, 
			String FieldTwoValue, 
			String FieldThreeValue) {

		JSONObject json = new JSONObject();

		try {
			json.put("BankId", bankId);
			json.put("AccountType", AccountType);
			json.put("FieldOneValue", FieldOneValue);
			json.put("FieldTwoValue", FieldTwoValue);
			json.put("FieldThreeValue", FieldThreeValue);
			// PlaidSupported is always true here; the request takes no argument for it.
			json.put("PlaidSupported", true);

		} catch (JSONException e) {
			e.getMessage();
		}

		json.toString();

		return json;
	}

}
