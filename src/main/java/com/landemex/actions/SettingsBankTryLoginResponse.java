/*
 * Wraps the reply to a bank login retry and exposes its data object unchanged as masterMFAObject,
 * the field name the registration bank login response also uses.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsBankTryLoginResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = SettingsBankTryLoginResponse.class
            .getSimpleName();

    // Response model variables
    public JSONObject masterMFAObject;

    /**
     * Construct a new bank try login response.
     */
    public SettingsBankTryLoginResponse(JSONObject response)
            throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        // Parse the data
        String jString = data.toString();
        // Stores a reference to the passed object, not a copy, with no checks on its keys.
        masterMFAObject = data;

    }

}
