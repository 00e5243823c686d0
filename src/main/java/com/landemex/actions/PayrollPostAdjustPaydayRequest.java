/*
 * Sends one chosen payday to the payday-update endpoint and turns the reply into a
 * PayrollPostAdjustPaydayResponse. The constructor builds its JSON body through the static
 * newRequestModel, because the superclass call must be the first statement and no local work can
 * run before it.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPostAdjustPaydayRequest extends AHBaseRequest {

  private static final String TAG = PayrollPostAdjustPaydayRequest.class.getSimpleName();

  /**
   * Receives the reply JSON and wraps it in the payday response type, which matches the type the
   * constructor's listener expects.
   */
  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    PayrollPostAdjustPaydayResponse adjustPaydayResponse = new PayrollPostAdjustPaydayResponse(response);
    return adjustPaydayResponse;
  }

  public PayrollPostAdjustPaydayRequest(String selectedPayday,
                                        Response.Listener<PayrollPostAdjustPaydayResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(selectedPayday), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/payroll/updatepayday";
  }

  /**
   * The payday string goes under NextPayDay exactly as given, with no format check; a null value
   * leaves the key out, since org.json put removes a key given null.
   */
  private static JSONObject newRequestModel(String selectedPayday) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("NextPayDay", selectedPayday);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
