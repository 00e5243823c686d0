/*
 * Wraps the reply to a posted challenge answer and keeps its data object in a private field.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationMultifactorResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = RegistrationMultifactorResponse.class
            .getSimpleName();

    // Response model variables
    private JSONObject masterMFAObject;

    /**
     * Construct a new MFA answer response.
     */
    public RegistrationMultifactorResponse(JSONObject response)
            throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        // Parse the data
        String jString = data.toString();
        // Stores a reference to the object handed in, with no field-by-field parsing.
        masterMFAObject = data;

    }

}
