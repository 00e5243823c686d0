/*
 * Wraps a server reply whose only content is the base status, message and session-expiry state; a
 * JSONObject Message is accepted but ignored.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * For simpler cases with just string message.
 */
public final class AHResponse extends AHBaseResponse {

    private static final String TAG = AHResponse.class.getSimpleName();

   public AHResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        // nothing
    }
}
