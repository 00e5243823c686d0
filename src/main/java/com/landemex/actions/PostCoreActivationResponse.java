/*
 * Turns the reply to an activation post into an AHCoreSuccessInfo held in the public successInfo
 * field.
 */
package com.landemex.actions;

import com.landemex.models.AHCoreSuccessInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PostCoreActivationResponse extends AHBaseResponse {

  private static final String TAG = PostCoreActivationResponse.class.getSimpleName();
  public AHCoreSuccessInfo successInfo;

  public PostCoreActivationResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
    // Hands the whole reply to AHCoreSuccessInfo.fetch and keeps what it returns.
    successInfo = AHCoreSuccessInfo.fetch(response);
  }

}
