/*
 * Wraps the reply to an app rating post. parseData takes no fields from the data, so callers rely
 * only on what the base response class offers.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class SendAppRatingResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = SendAppRatingResponse.class.getSimpleName();

    /**
     * Construct a new app rating response.
     */
    public SendAppRatingResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        String jString = data.toString();
    }

}
