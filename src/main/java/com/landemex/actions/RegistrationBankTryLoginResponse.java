/*
 * Keeps the entire try-login reply so callers can read whatever keys it holds.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationBankTryLoginResponse extends AHBaseResponse {

  private static final String TAG = RegistrationBankTryLoginResponse.class.getSimpleName();
  public JSONObject masterMFAObject;

  public RegistrationBankTryLoginResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
    // Stores a reference to the reply object rather than copying fields, so later changes to that
    // JSONObject show through masterMFAObject.
    masterMFAObject = response;
  }

}
