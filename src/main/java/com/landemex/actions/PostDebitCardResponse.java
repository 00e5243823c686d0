/*
 * Reads the reply to a debit card post into a result code, a headline and body text.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PostDebitCardResponse extends AHBaseResponse {

  private static final String TAG = PostDebitCardResponse.class.getSimpleName();
  /**
   * Public fields, filled from the reply by parseData; each is an empty string when its key is
   * missing.
   */
  public String Result;
  public String Headline;
  public String Content;

  public PostDebitCardResponse(JSONObject response) throws JSONException {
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
