/*
 * Reads the reply to a bank account update into a result code and a message text.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationBankAccountResponse extends AHBaseResponse {

  private static final String TAG = RegistrationBankAccountResponse.class.getSimpleName();
  public String SetBankAccountResult;
  public String ResultText;

  public RegistrationBankAccountResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
    SetBankAccountResult = response.optString("SetBankAccountResult");
    // ResultText is read from the key Message, not ResultText; both fields are empty strings when
    // their keys are missing.
    ResultText =  response.optString("Message");
  }

}
