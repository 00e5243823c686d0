/*
 * Wraps the reply to the unanswered-challenge query and exposes its data object unchanged in the
 * public masterMFAObject field for callers to inspect.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationGetNotAnsweredMFAResponse extends
        AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = RegistrationGetNotAnsweredMFAResponse.class
            .getSimpleName();

    // Response model variables
    public JSONObject masterMFAObject;

    /**
     * Construct a new unanswered MFA response.
     */
    public RegistrationGetNotAnsweredMFAResponse(JSONObject response)
            throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        // Parse the data
        String jString = data.toString();
        // Keeps a reference to the same object that was passed in, with no checks on its keys.
        masterMFAObject = data;

    }

    /**
     * Overridden with an empty body, so only parseData fills a field here.
     */
    @Override
    protected final void returnOriginalJSON(JSONObject response) {
        // Do nothing.
    }

}
