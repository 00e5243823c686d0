/*
 * Registers this device with the join endpoint using its installation id and fixed platform
 * values, then wraps the reply in a PostJoinUsResponse.
 */
package com.landemex.actions;

import com.landemex.models.DeviceInfo;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PostJoinUsRequest extends AHBaseRequest {

  private static final String TAG = PostJoinUsRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    PostJoinUsResponse joinUsResponse = new PostJoinUsResponse(response);
    return joinUsResponse;
  }

  /**
   * The listener is a raw type, so the compiler does not check that it accepts a
   * PostJoinUsResponse.
   */
  public PostJoinUsRequest(
      Response.Listener listener, Response.ErrorListener errorListener) {
    super(newRequestModel(), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/Authentication/joinus";
  }

  /**
   * The device id comes from DeviceInfo.getKeyInstallationId; Os is always android and
   * DeviceTypeId always 1.
   */
  private static JSONObject newRequestModel() {
    JSONObject payload = new JSONObject();
    try {
      payload.put("DeviceUdid", DeviceInfo.getKeyInstallationId());
      payload.put("Os", "android");
      payload.put("DeviceTypeId", 1);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
