/*
 * Posts a multifactor session id to retry a bank account login from settings, and wraps the reply
 * in a SettingsBankTryLoginResponse. It uses the same 60000 connection timeout as the registration
 * bank login calls. The one-key body is built by newRequestModel before the base constructor runs.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsBankTryLoginRequest extends AHBaseRequest {

    private static final String TAG = SettingsBankTryLoginRequest.class
            .getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/bank/bankaccount/trylogin";
    }

    /**
     * Call to retry the bank login of the given multifactor session.
     */
    public SettingsBankTryLoginRequest(String MultifactorSessionId,
                                       Response.Listener<SettingsBankTryLoginResponse> listener,
                                       Response.ErrorListener errorListener) {
        super(newRequestModel(MultifactorSessionId), listener, errorListener);
    }

    @Override
    protected final int getConnectionTimeout() {
        return 60000;
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new SettingsBankTryLoginResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the session id
     *
     * @return - The request model
     */
    private static JSONObject newRequestModel(String MultifactorSessionId) {
        JSONObject requestModel = new JSONObject();
        try {

            // The key is SessionId, as in the registration multifactor answer body. A null id
            // drops the key and leaves the empty object {}.
            requestModel.put("SessionId", MultifactorSessionId);


        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();

        return requestModel;
    }
}
