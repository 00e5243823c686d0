/*
 * Sends a PUT to the bank account endpoint with the account number, routing number and account
 * type. The body also carries the MFA token stored on the logged-in user. The reply becomes an
 * UpdateSettingsBankAccountResponse, which records the debit verification status.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsBankAccountRequest extends AHBaseRequest {

	private static final String TAG = UpdateSettingsBankAccountRequest.class.getSimpleName();

	@Override
	protected final Object getResponse(JSONObject response)
			throws JSONException {
		return new UpdateSettingsBankAccountResponse(response);
	}

	public UpdateSettingsBankAccountRequest(
			String AccountNumber,
			String RoutingNumber,
			String AccountType,
			Response.Listener<UpdateSettingsBankAccountResponse> listener,
			Response.ErrorListener errorListener) {

		super(newRequest(AccountNumber, RoutingNumber, AccountType), listener, errorListener);
	}

	@Override
	public final int getMethod() {
		return Method.PUT;
	}

	@Override
	protected final String getEndpoint() {
		return "/bank/bankaccount";
	}

	private static JSONObject newRequest(String AccountNumber, String RoutingNumber, String AccountType) {
		JSONObject json = new JSONObject();

		try {
			json.put("AccountNumber", AccountNumber);
			json.put("RoutingNumber", RoutingNumber);
			json.put("AccountType", AccountType);
			// Reads the token kept on the logged-in user, which the bank login and all-new
			// responses save from their replies. ActiveHours must hold a loggedInUser at this
			// point, or this line throws a NullPointerException.
			json.put("Token", ActiveHours.getInstance().loggedInUser.getMFAToken());

		} catch (JSONException e) {
			e.getMessage();
		}

		json.toString();

		return json;
	}

}
