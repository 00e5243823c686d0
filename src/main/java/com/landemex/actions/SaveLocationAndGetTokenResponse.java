/*
 * Wraps the location reply and takes its TokenID as a string.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveLocationAndGetTokenResponse extends AHBaseResponse {

    private static final String TAG = SaveLocationAndGetTokenResponse.class.getSimpleName();

    // Response model variables
    public String tokenId;

    /**
     * Construct a new save location response.
     */
    public SaveLocationAndGetTokenResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        String jString = data.toString();
        // optInt returns 0 when TokenID is missing or not numeric, so tokenId becomes "0". For
        // example, TokenID 123 gives "123".
        tokenId = String.valueOf(data.optInt("TokenID"));

    }

}
