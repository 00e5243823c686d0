/*
 * Posts the user's first and last name with the chosen payment type and bank account type during
 * registration. The constructor builds a flat four-key JSON body in newRequestModel before the
 * base constructor runs. getResponse wraps the reply in a RegistrationUserInfoResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationUserInfoRequest extends AHBaseRequest {

    private static final String TAG = RegistrationUserInfoRequest.class
            .getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/registration/userinfo";
    }

    /**
     * Construct a new registration user info request.
     */
    public RegistrationUserInfoRequest(String firstname,
                                       String lastname, String paymentType, String accountType, Response.Listener<RegistrationUserInfoResponse> listener,
                                       Response.ErrorListener errorListener) {
        // accountType is sent under the key bankaccounttype, and paymentType under paymenttype.
        super(newRequestModel(firstname, lastname, paymentType, accountType),
                listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new RegistrationUserInfoResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the user's info
     * @return - The request model, formatted as follows:
     * {"firstname": "", "lastname": "", "paymenttype": "", "bankaccounttype": ""}
     */
    private static JSONObject newRequestModel(String firstname, String lastname, String paymentType, String accountType) {
        JSONObject requestModel = new JSONObject();
        try {
            // Keys are lowercase, unlike the capitalized keys of the multifactor and session
            // bodies. A null argument drops its key, since org.json put with null removes the
            // mapping. For example, firstname "x" with a null lastname yields a body with no
            // lastname key.
            requestModel.put("firstname", firstname);
            requestModel.put("lastname", lastname);
            requestModel.put("paymenttype", paymentType);
            requestModel.put("bankaccounttype", accountType);
        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();
        return requestModel;
    }
}
