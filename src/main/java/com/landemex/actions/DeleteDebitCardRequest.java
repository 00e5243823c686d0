/*
 * Sends a DELETE to /debitcard and parses the reply into a DeleteDebitCardResponse carrying a
 * dialog headline and content.
 */
package com.landemex.actions;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send a request to server to delete a user's debitcard.
 *
 * @see com.landemex.actions.DeleteDebitCardResponse
 */
public class DeleteDebitCardRequest extends AHBaseRequest<DeleteDebitCardResponse> {

    private static final String TAG = DeleteDebitCardRequest.class.getSimpleName();

    public DeleteDebitCardRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        // An empty JSONObject is passed because the base constructor calls toString() on it; it
        // goes out as the body {}.
        super(Request.Method.DELETE, new JSONObject(), listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/debitcard";
    }

    @Override
    protected final DeleteDebitCardResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new DeleteDebitCardResponse(jsonObject);
    }

    @Override
    public final int getMethod() {
        return Request.Method.DELETE;
    }
}
