/*
 * Wraps the reply to the user info post. parseData extracts no fields, so callers get only what
 * the base response class provides.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationUserInfoResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = RegistrationUserInfoResponse.class
            .getSimpleName();

    /**
     * Construct a new registration user info response.
     */
    public RegistrationUserInfoResponse(JSONObject response)
            throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        // Parse the data
        String jString = data.toString();


    }

}
