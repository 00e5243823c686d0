/*
 * Reads the outcome of a verification post: a result code plus a headline and body text taken from
 * the reply.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPostQuestionsResponse extends AHBaseResponse {

  private static final String TAG = PayrollPostQuestionsResponse.class.getSimpleName();
  private String Result;
  private String Headline;
  private String Content;

  public PayrollPostQuestionsResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
    // optString yields an empty string for a missing key, so absent fields never throw here.
    Result = response.optString("Result");
    Headline = response.optString("Headline");
    Content = response.optString("Content");
  }
}
