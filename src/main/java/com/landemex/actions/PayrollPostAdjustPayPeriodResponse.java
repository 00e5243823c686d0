/*
 * Wraps the server's JSON reply to a pay-period adjustment in the shared base response type;
 * parseData reads no keys, so the object carries no fields of its own.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPostAdjustPayPeriodResponse extends AHBaseResponse {

  private static final String TAG = PayrollPostAdjustPayPeriodResponse.class.getSimpleName();

  public PayrollPostAdjustPayPeriodResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
  }

}
