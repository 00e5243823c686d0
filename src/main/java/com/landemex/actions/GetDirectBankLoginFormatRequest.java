/*
 * Builds a GET request for one bank's login format, putting the bank id in the path and turning
 * the reply into a GetDirectBankLoginFormatResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDirectBankLoginFormatRequest extends AHBaseRequest {
	@SuppressWarnings("unused")
	private static final String TAG = GetDirectBankLoginFormatRequest.class.getSimpleName ();

	private int bankId;
	
	public GetDirectBankLoginFormatRequest(int bankId, Response.Listener<GetDirectBankLoginFormatResponse> listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
		this.bankId = bankId;
	}

	@Override
	final protected Object getResponse(JSONObject in) throws JSONException {
		return new GetDirectBankLoginFormatResponse (in);
	}

	@Override
	final protected String getEndpoint() {
		// For bankId 17 this yields "/bank/17/loginformat"; the id is fixed when the request is
		// constructed.
		return "/bank/" + String.valueOf(bankId) + "/loginformat";
	}

	@Override
	final public int getMethod() {
		return Method.GET;
	}
}
