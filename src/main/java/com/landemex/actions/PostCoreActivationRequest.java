/*
 * Posts an amount and a tip to the activations endpoint and wraps the reply in a
 * PostCoreActivationResponse. The JSON body is made by the static newRequestModel ahead of the
 * superclass call.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PostCoreActivationRequest extends AHBaseRequest {

  private static final String TAG = PostCoreActivationRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    PostCoreActivationResponse activationResponse = new PostCoreActivationResponse(response);
    return activationResponse;
  }

  public PostCoreActivationRequest(double Amount, double Tip,
      Response.Listener<PostCoreActivationResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(Amount, Tip), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/v2/activations";
  }

  /**
   * Both doubles are stored as JSON numbers; a NaN or infinite value makes org.json put throw
   * JSONException, which is caught, so that key and any after it are missing from the body.
   */
  private static JSONObject newRequestModel(double Amount, double Tip) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("Amount", Amount);
      payload.put("Tip", Tip);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
