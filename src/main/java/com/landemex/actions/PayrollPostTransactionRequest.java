/*
 * Posts one chosen transaction id to the transactions endpoint and wraps the reply in a
 * PayrollPostTransactionResponse. The body is built by the static newRequestModel so it exists
 * before the superclass constructor runs.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPostTransactionRequest extends AHBaseRequest {

  private static final String TAG = PayrollPostTransactionRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    PayrollPostTransactionResponse transactionsResponse = new PayrollPostTransactionResponse(response);
    return transactionsResponse;
  }

  public PayrollPostTransactionRequest(String transactionsId,
                                       Response.Listener<PayrollPostTransactionResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(transactionsId), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/payroll/transactions";
  }

  /**
   * Wraps the single id in a one-element array and adds a fixed chooser, e.g. "t1" gives
   * {"TransactionIds":["t1"],"ChosenBy":"User"}; ChosenBy is always the literal User.
   */
  private static JSONObject newRequestModel(String transactionsId) {
    JSONObject payload = new JSONObject();
    try {

      JSONArray transactionIds = new JSONArray();
      transactionIds.put(0, transactionsId);
      payload.put("TransactionIds", transactionIds);
      payload.put("ChosenBy", "User");
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
