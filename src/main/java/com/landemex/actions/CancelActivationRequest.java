/*
 * Issues a body-less GET to /activations/cancel through the base GET constructor and wraps the
 * reply in an AHResponse, so callers get only status, message and session expiry.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to attempt to cancel an activation.
 *
 * @see com.landemex.actions.AHResponse
 */
public final class CancelActivationRequest extends AHBaseRequest {

    private static final String TAG = CancelActivationRequest.class.getSimpleName();

    public CancelActivationRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/activations/cancel";
    }

    @Override
    protected final AHResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new AHResponse(jsonObject);
    }
}
