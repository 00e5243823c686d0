/*
 * Wraps the employer search reply and turns its data object into an AHEmployerChoice through that
 * class's fetch method.
 */
package com.landemex.actions;

import com.landemex.models.AHEmployerChoice;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchEmployerResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = SearchEmployerResponse.class
            .getSimpleName();

    // Response model variables
    public AHEmployerChoice employerChoice;

    /**
     * Construct a new employer search response.
     */
    public SearchEmployerResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        String jString = data.toString();

        // This reads only the data part, unlike the bank search response, which reads the full
        // response in returnOriginalJSON.
        employerChoice = AHEmployerChoice.fetch(data);

    }

}
