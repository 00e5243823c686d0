/*
 * Describes a GET request to /bank/balance with no body, and turns the JSON reply into a
 * GetUserBankBalanceResponse through its getResponse override.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetUserBankBalanceRequest extends AHBaseRequest {

	private static final String TAG = GetUserBankBalanceRequest.class.getSimpleName();

	public GetUserBankBalanceRequest(Response.Listener listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		// Path appended by the base request; this request sends no model.
		return "/bank/balance";
	}
	
	@Override
	public final int getMethod() {
		return Method.GET;
	}

	@Override
	protected final Object getResponse(JSONObject jsonObject) throws JSONException {
		return new GetUserBankBalanceResponse(jsonObject);
	}
	
}
