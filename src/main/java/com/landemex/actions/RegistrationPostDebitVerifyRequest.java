/*
 * Posts an empty JSON body to the registration debit verification endpoint. It wraps the reply in
 * a RegistrationPostDebitVerifyResponse, which records the returned status on the logged-in user.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationPostDebitVerifyRequest extends AHBaseRequest {

    private static final String TAG = RegistrationPostDebitVerifyRequest.class
            .getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/registration/debitverify";
    }

    /**
     * Construct a new debit verification request with an empty body.
     */
    public RegistrationPostDebitVerifyRequest(
            Response.Listener listener,
            Response.ErrorListener errorListener) {
        // A new empty JSONObject is the body, so the request carries no parameters. The listener
        // is raw, so its callback type is not checked at compile time.
        super(new JSONObject(), listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new RegistrationPostDebitVerifyResponse(jsonResponse);
    }

}
