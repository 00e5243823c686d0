/*
 * Builds a GET request for the unanswered multifactor challenges of one registration session, with
 * the session id carried in the URL path instead of a body. The constructor stores the id,
 * getEndpoint appends it to the path, and getResponse wraps the reply in a
 * RegistrationGetNotAnsweredMFAResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationGetNotAnsweredMFARequest extends AHBaseRequest {

    private static final String TAG = RegistrationGetNotAnsweredMFARequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        // A null id gives a path ending in "null", since string concatenation prints it.
        return "/registration/bank/account/multifactor/" + MultifactorSessionId;
    }

    // Request model variables
    private String MultifactorSessionId;

    /**
     * Construct a new request that fetches the unanswered MFA challenges of
     * the given registration multifactor session.
     */
    public RegistrationGetNotAnsweredMFARequest(String MultifactorSessionId,
                                                Response.Listener<RegistrationGetNotAnsweredMFAResponse> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

        // Assigned only after super returns, so any getEndpoint call made during the base
        // constructor would see null.
        this.MultifactorSessionId = MultifactorSessionId;
    }

    @Override
    public final int getMethod() {
        return Method.GET;
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new RegistrationGetNotAnsweredMFAResponse(jsonResponse);
    }
}
