/*
 * Reply to the PUT update; a JSONObject Message must hold an integer Status, read with getInt, or
 * the JSONException reaches AHBaseRequest as a ParseError.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model for {@link com.landemex.actions.GCMPutRequest}
 *
 * @see com.landemex.actions.GCMPutRequest
 */
public class GCMPutResponse extends AHBaseResponse {

    private static final String TAG = GCMPutResponse.class.getSimpleName();

    private int status;

    public GCMPutResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        status = jsonObject.getInt("Status");
    }
}
