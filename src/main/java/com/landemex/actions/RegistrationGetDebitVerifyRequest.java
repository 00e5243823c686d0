/*
 * Asks, with a GET and no body, whether debit verification is available, and wraps the reply in a
 * RegistrationGetDebitVerifyResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationGetDebitVerifyRequest extends AHBaseRequest {

  private static final String TAG = RegistrationGetDebitVerifyRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    RegistrationGetDebitVerifyResponse verifyTokenResponse = new RegistrationGetDebitVerifyResponse(response);
    return verifyTokenResponse;
  }

  public RegistrationGetDebitVerifyRequest(Response.Listener listener, Response.ErrorListener errorListener) {
    super(listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/registration/debitverify";
  }

  /**
   * Forces GET, matching the bodyless constructor.
   */
  @Override
  final public int getMethod() {
    return AHBaseRequest.Method.GET;
  }

}
