/*
 * Wraps the reply to a bank selection in the shared base response type; no keys are read.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationBankResponse extends AHBaseResponse {

  private static final String TAG = RegistrationBankResponse.class.getSimpleName();

  public RegistrationBankResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();

  }

}
