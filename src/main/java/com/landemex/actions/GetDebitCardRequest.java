/*
 * Describes a GET call to the /debitcard endpoint whose JSON reply is turned into a
 * GetDebitCardResponse, which stores the card details on the logged-in user.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDebitCardRequest extends AHBaseRequest {

	public static final String TAG = GetDebitCardRequest.class.getSimpleName ();
	public GetDebitCardRequest (Response.Listener listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
	}

	@Override
	final protected Object getResponse(JSONObject in) throws JSONException {
		return new GetDebitCardResponse (in);
	}	
	@Override
	final protected String getEndpoint() {
		return "/debitcard";
	}	
	@Override
	final public int getMethod() {
		return Method.GET;
	}


}
