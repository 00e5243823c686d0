/*
 * Reads the reply to a transaction post into a result code, a headline and body text.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPostTransactionResponse extends AHBaseResponse {

  private static final String TAG = PayrollPostTransactionResponse.class.getSimpleName();
  private String Result;
  private String Headline;
  private String Content;


  public PayrollPostTransactionResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
    Result = response.optString("Result");
    Headline = response.optString("Headline");
    Content = response.optString("Content");
  }

}
