/*
 * Reply to the pay-type change; parseData ignores a JSONObject Message, so callers read only the
 * base success flag, string message and session-expiry state.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model for {@link com.landemex.actions.ChangeUserPayTypeRequest}
 *
 */
public class ChangeUserPayTypeResponse extends AHBaseResponse {

    private static final String TAG = ChangeUserPayTypeResponse.class.getSimpleName();

    public ChangeUserPayTypeResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        // nothing to parse
    }
}
