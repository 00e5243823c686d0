/*
 * Builds a GET request for the unanswered multifactor challenges of a bank account session opened
 * from settings. The session id goes into the URL path under /bank/bankaccount/multifactor/, and
 * the reply becomes a SettingsGetNotAnsweredMFAResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsGetNotAnsweredMFARequest extends AHBaseRequest {

    private static final String TAG = SettingsGetNotAnsweredMFARequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        // A null id produces a path ending in "null".
        return "/bank/bankaccount/multifactor/" + MultifactorSessionId;
    }

    // Request model variables
    private String MultifactorSessionId;

    /**
     * Construct a new request that fetches the unanswered MFA challenges of
     * the given bank account multifactor session.
     */
    public SettingsGetNotAnsweredMFARequest(String MultifactorSessionId,
                                            Response.Listener<SettingsGetNotAnsweredMFAResponse> listener, Response.ErrorListener errorListener) {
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
        return new SettingsGetNotAnsweredMFAResponse(jsonResponse);
    }
}
