/*
 * Wraps the reply to a payday update in the shared base response type; parseData reads no keys, so
 * nothing beyond the inherited state is kept.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPostAdjustPaydayResponse extends AHBaseResponse {

  private static final String TAG = PayrollPostAdjustPaydayResponse.class.getSimpleName();

  public PayrollPostAdjustPaydayResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
  }

}
