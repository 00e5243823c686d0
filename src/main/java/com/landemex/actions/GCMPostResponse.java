/*
 * Reply to the POST registration; when Message is a JSONObject, parseData stores its own Status
 * integer, separate from the top-level Status string the base checks.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model for {@link com.landemex.actions.GCMPostRequest}
 *
 * @see com.landemex.actions.GCMPostRequest
 */
public class GCMPostResponse extends AHBaseResponse {

    private static final String TAG = GCMPostResponse.class.getSimpleName();

    private int status;

    public GCMPostResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        status = jsonObject.getInt("Status");
    }
}
