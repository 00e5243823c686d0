/*
 * Sends the employer name the user entered to the employer registration endpoint and wraps the
 * reply in a RegistrationEmployerResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationEmployerRequest extends AHBaseRequest {

  private static final String TAG = RegistrationEmployerRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    RegistrationEmployerResponse employerResponse = new RegistrationEmployerResponse(response);
    return employerResponse;
  }

  public RegistrationEmployerRequest(String employerName,
      Response.Listener<RegistrationEmployerResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(employerName), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/registration/employer";
  }

  /**
   * The name goes under EmployerName as given; a null name drops the key from the body.
   */
  private static JSONObject newRequestModel(String employerName) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("EmployerName", employerName);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
