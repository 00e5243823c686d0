/*
 * Posts the user's yes/no answers to a set of tagged questions to the verification endpoint and
 * wraps the reply in a PayrollPostQuestionsResponse. The two parallel arrays given to the
 * constructor are zipped into one JSON array by newRequestModel before the superclass call.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPostQuestionsRequest extends AHBaseRequest {

  private static final String TAG = PayrollPostQuestionsRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    PayrollPostQuestionsResponse questionsResponse = new PayrollPostQuestionsResponse(response);
    return questionsResponse;
  }

  public PayrollPostQuestionsRequest(
      String[] questionTag, boolean[] selectedAnswers,
      Response.Listener<PayrollPostQuestionsResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(questionTag, selectedAnswers), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/payroll/verification";
  }

  /**
   * Builds {"Responses":[...]} with one object per answer, pairing each answer with the tag at the
   * same index.
   */
  private static JSONObject newRequestModel(String[] questionTag, boolean[] selectedAnswers) {
    JSONObject payload = new JSONObject();
    JSONArray va = new JSONArray();

    try {
      // Loops over selectedAnswers, so questionTag must have at least as many entries: tags {A,B}
      // with answers {true,false} give
      // [{MessageType:A,Verified:true},{MessageType:B,Verified:false}]; extra tags are ignored, a
      // shorter tag array raises ArrayIndexOutOfBoundsException out of the constructor.
      for (int i = 0; i < selectedAnswers.length; i++) {
        JSONObject tempJSON = new JSONObject();
        tempJSON.put("MessageType", questionTag[i]);
        tempJSON.put("Verified", selectedAnswers[i]);
        va.put(i, tempJSON);
      }
      payload.put("Responses", va);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
