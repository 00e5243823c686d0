/*
 * Wraps the server's reply to a profile update: the constructor hands the JSON to AHBaseResponse,
 * and parseData reads no fields of its own.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsProfileResponse extends AHBaseResponse {
    private static final String TAG = UpdateSettingsProfileResponse.class.getSimpleName();


    public UpdateSettingsProfileResponse(final JSONObject response) throws JSONException {
        super(response);

    }

    @Override
    protected final void parseData(final JSONObject data)
            throws JSONException {

        data.toString();
    }

}
