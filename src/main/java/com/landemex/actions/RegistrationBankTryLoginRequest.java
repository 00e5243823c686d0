/*
 * Posts a multifactor session id to the bank try-login endpoint and wraps the reply in a
 * RegistrationBankTryLoginResponse. It also overrides the connection timeout, unlike most requests
 * in this package.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationBankTryLoginRequest extends AHBaseRequest {

  private static final String TAG = RegistrationBankTryLoginRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    RegistrationBankTryLoginResponse tryLoginResponse = new RegistrationBankTryLoginResponse(response);
    return tryLoginResponse;
  }

  public RegistrationBankTryLoginRequest(String MultifactorSessionId,
                                         Response.Listener<RegistrationBankTryLoginResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(MultifactorSessionId), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/registration/bank/account/trylogin";
  }

  /**
   * Overrides the base connection timeout with 60 * 1000, which is 60000.
   */
  @Override
  final protected int getConnectionTimeout() {
    return 60 * 1000;
  }

  /**
   * The MultifactorSessionId argument is sent under the key SessionId.
   */
  private static JSONObject newRequestModel(String MultifactorSessionId) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("SessionId", MultifactorSessionId);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
