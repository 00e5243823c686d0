/*
 * Wraps the reply to an employer registration in the shared base response type; no keys are read.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationEmployerResponse extends AHBaseResponse {

  private static final String TAG = RegistrationEmployerResponse.class.getSimpleName();

  public RegistrationEmployerResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();

  }

}
