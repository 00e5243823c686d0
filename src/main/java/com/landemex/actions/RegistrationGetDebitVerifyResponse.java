/*
 * Reads a single flag from the debit-verify reply saying whether verification can proceed.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationGetDebitVerifyResponse extends AHBaseResponse {

  private static final String TAG = RegistrationGetDebitVerifyResponse.class.getSimpleName();
  public boolean canVerify;

  public RegistrationGetDebitVerifyResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    // optBoolean gives false when CanVerify is missing, so an incomplete reply reads as cannot
    // verify.
    canVerify = response.optBoolean("CanVerify");
  }

}
