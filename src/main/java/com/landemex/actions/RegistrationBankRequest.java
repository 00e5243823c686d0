/*
 * Sends the chosen bank's id to the bank registration endpoint and wraps the reply in a
 * RegistrationBankResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationBankRequest extends AHBaseRequest {

  private static final String TAG = RegistrationBankRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    RegistrationBankResponse bankResponse = new RegistrationBankResponse(response);
    return bankResponse;
  }

  public RegistrationBankRequest(int bankId,
      Response.Listener<RegistrationBankResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(bankId), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/registration/bank";
  }

  /**
   * The id goes in as a JSON integer, e.g. 12 gives {"BankId":12}; no range check happens here.
   */
  private static JSONObject newRequestModel(int bankId) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("BankId", bankId);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
