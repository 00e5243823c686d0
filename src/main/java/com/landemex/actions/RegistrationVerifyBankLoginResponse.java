/*
 * Wraps the reply to a bank login check and exposes its data object unchanged in the public
 * masterMFAObject field, the same field the other multifactor responses here use.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationVerifyBankLoginResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = RegistrationVerifyBankLoginResponse.class
            .getSimpleName();

    // Response model variables
    public JSONObject masterMFAObject;

    /**
     * Construct a new bank login verification response.
     */
    public RegistrationVerifyBankLoginResponse(JSONObject response)
            throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        // Parse the data
        String jString = data.toString();
        // Keeps a reference to the object passed in. Nothing is validated, so missing keys show up
        // only when callers read it.
        masterMFAObject = data;

    }

}
