/*
 * Fetches, with a GET and no body, the login form layout for the user's bank, and wraps the reply
 * in a RegistrationGetBankLoginFormatResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationGetBankLoginFormatRequest extends AHBaseRequest {

  private static final String TAG = RegistrationGetBankLoginFormatRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    RegistrationGetBankLoginFormatResponse bankLoginFormatResponse = new RegistrationGetBankLoginFormatResponse(response);
    return bankLoginFormatResponse;
  }

  /**
   * Uses the superclass constructor that takes no body, since a GET sends none.
   */
  public RegistrationGetBankLoginFormatRequest(Response.Listener listener, Response.ErrorListener errorListener) {
    super(listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/registration/bank/loginformat";
  }

  /**
   * Forces GET for this request.
   */
  @Override
  final public int getMethod() {
    return AHBaseRequest.Method.GET;
  }

}
