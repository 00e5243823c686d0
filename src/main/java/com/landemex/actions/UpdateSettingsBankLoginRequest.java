/*
 * Sends updated bank login credentials as a PUT to the credentials endpoint, using a 60000 timeout
 * override. The body holds three generic field values plus PlaidSupported set to true. The reply
 * becomes an UpdateSettingsBankLoginResponse, which stores the returned MFA token on the logged-in
 * user.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsBankLoginRequest extends AHBaseRequest {

	private static final String TAG = UpdateSettingsBankLoginRequest.class.getSimpleName();

	@Override
	protected final int getConnectionTimeout() {
		return 60000;
	}
	
	@Override
	protected final Object getResponse(JSONObject response) throws JSONException {
		return new UpdateSettingsBankLoginResponse(response);
	}

	public UpdateSettingsBankLoginRequest(
			String FieldOneValue, 
			String FieldTwoValue, 
			String FieldThreeValue, 
			Response.Listener<UpdateSettingsBankLoginResponse> listener, 
			Response.ErrorListener errorListener) {

		super(newRequest(FieldOneValue, FieldTwoValue, FieldThreeValue), listener, errorListener);
	}

	@Override
	public final int getMethod() {
		return Method.PUT;
	}

	@Override
	protected final String getEndpoint() {
		return "/bank/bankaccount/credentials";
	}

	private static JSONObject newRequest(String FieldOneValue, String FieldTwoValue, String FieldThreeValue) {
		JSONObject json = new JSONObject();

		try {

			json.put("FieldOneValue", FieldOneValue);
			json.put("FieldTwoValue", FieldTwoValue);
			json.put("FieldThreeValue", FieldThreeValue);
			// Unlike UpdateSettingsBankAccountRequest, this body carries no MFA token and no bank
			// id, only the three fields and the flag.
			json.put("PlaidSupported", true);

		} catch (JSONException e) {
			e.getMessage();
		}

		json.toString();

		return json;
	}

}
