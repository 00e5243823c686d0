/*
 * Records which page the user visited by posting its name to the page-visit endpoint, then wraps
 * the reply in a RecordExperimentSegmentResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordExperimentSegmentRequest extends AHBaseRequest {

  private static final String TAG = RecordExperimentSegmentRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    RecordExperimentSegmentResponse pageVisitedResponse = new RecordExperimentSegmentResponse(response);
    return pageVisitedResponse;
  }

  public RecordExperimentSegmentRequest(String PageVisit,
                                        Response.Listener<RecordExperimentSegmentResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(PageVisit), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/pagevisit";
  }

  /**
   * The PageVisit argument is sent under the key PageVisited, e.g. "home" gives
   * {"PageVisited":"home"}.
   */
  private static JSONObject newRequestModel(String PageVisit) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("PageVisited", PageVisit);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
