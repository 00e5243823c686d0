/*
 * Posts debit card details to the debit card endpoint and wraps the reply in a
 * PostDebitCardResponse. The constructor's six card values are packed into one JSON body by the
 * static newRequestModel before the superclass call.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PostDebitCardRequest extends AHBaseRequest {

  private static final String TAG = PostDebitCardRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    PostDebitCardResponse debitCardResponse = new PostDebitCardResponse(response);
    return debitCardResponse;
  }

  public PostDebitCardRequest(String DebitCardNumber, String IV, int ExpMonth, int ExpYear,
                               String LastFour, String CardType,
                               Response.Listener<PostDebitCardResponse> listener, Response.ErrorListener errorListener) {
    super(newRequestModel(DebitCardNumber, IV, ExpMonth, ExpYear, LastFour, CardType), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/debitcard";
  }

  /**
   * Month and year go in as JSON integers and the four strings as JSON strings, e.g. ExpMonth 7
   * becomes "ExpMonth":7; no range or length check happens here, and a null string drops its key
   * from the body.
   */
  private static JSONObject newRequestModel(String DebitCardNumber, String IV, int ExpMonth, int ExpYear,
                                            String LastFour, String CardType) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("DebitCardNumber", DebitCardNumber);
      payload.put("IV", IV);
      payload.put("ExpMonth", ExpMonth);
      payload.put("ExpYear", ExpYear);
      payload.put("LastFour", LastFour);
      payload.put("CardType", CardType);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
