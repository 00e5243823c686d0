/*
 * Sends bank account and routing numbers, each with how it was chosen, to the bank account
 * endpoint as a PUT, and wraps the reply in a RegistrationBankAccountResponse. The body is built
 * by the static newRequestModel before the superclass call, and the request method is set there
 * too.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationBankAccountRequest extends AHBaseRequest {

  private static final String TAG = RegistrationBankAccountRequest.class.getSimpleName();

  @Override
  final protected Object getResponse(JSONObject response) throws JSONException {
    RegistrationBankAccountResponse bankAccountResponse = new RegistrationBankAccountResponse(response);
    return bankAccountResponse;
  }

  public RegistrationBankAccountRequest(String accountNumber,
                                        String routingNumber,
                                        String RoutingNumberSelectionMethod,
                                        String AccountNumberSelectionMethod,
                                        Response.Listener<RegistrationBankAccountResponse> listener, Response.ErrorListener errorListener) {
    // Passes Method.PUT to the superclass, where the other request classes here pass only the body
    // and listeners.
    super(Method.PUT, newRequestModel(accountNumber, routingNumber,
        RoutingNumberSelectionMethod, AccountNumberSelectionMethod), listener, errorListener);
  }

  @Override
  final protected String getEndpoint() {
    return "/registration/bank/account";
  }

  /**
   * All four values are Strings, so the argument order must match the parameters exactly: a
   * swapped routing and account number compiles and is sent under the wrong keys without any
   * error.
   */
  private static JSONObject newRequestModel(String accountNumber, String routingNumber,
                                            String RoutingNumberSelectionMethod, String AccountNumberSelectionMethod) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("AccountNumber", accountNumber);
      payload.put("RoutingNumber", routingNumber);
      payload.put("RoutingNumberSelectionMethod", RoutingNumberSelectionMethod);
      payload.put("AccountNumberSelectionMethod", AccountNumberSelectionMethod);
    } catch (JSONException e) {
      e.getMessage();
    }
    payload.toString();
    return payload;
  }
}
