/*
 * Wraps the reply to a page-visit post in the shared base response type; parseData reads no keys.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordExperimentSegmentResponse extends AHBaseResponse {

  private static final String TAG = RecordExperimentSegmentResponse.class.getSimpleName();

  public RecordExperimentSegmentResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();
  }

}
