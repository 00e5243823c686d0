/*
 * Wraps the reply to a join post in the shared base response type; no keys are read.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class PostJoinUsResponse extends AHBaseResponse {

  private static final String TAG = PostJoinUsResponse.class.getSimpleName();

  public PostJoinUsResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
  }

}
