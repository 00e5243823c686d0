/*
 * Changes the user's employer with a PUT to the user employer endpoint. It sends the employer id
 * and pay type as a two-field body. The reply is wrapped in an UpdateSettingsEmployerResponse,
 * which reads no fields.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsEmployerRequest extends AHBaseRequest {

	private static final String TAG = UpdateSettingsEmployerRequest.class.getSimpleName();

	@Override
	protected final Object getResponse(JSONObject response)
			throws JSONException {
		return new UpdateSettingsEmployerResponse(response);
	}

	public UpdateSettingsEmployerRequest(
			int employerId,
			String payType,
			Response.Listener listener,
			Response.ErrorListener errorListener) {

		super(newRequest(employerId, payType), listener, errorListener);
	}

	@Override
	public final int getMethod() {
		return Method.PUT;
	}

	@Override
	protected final String getEndpoint() {
		return "/user/employer";
	}

	/**
	 * A null payType leaves the PayType key out, because org.json's put removes a key when given
	 * null.
	 */
	private static JSONObject newRequest(int employerId, String payType) {
		JSONObject json = new JSONObject();

		try {

			json.put("EmployerId", employerId);
			json.put("PayType", payType);

		} catch (JSONException e) {
			e.getMessage();
		}

		json.toString();

		return json;
	}

}
