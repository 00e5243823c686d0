package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResetPasswordRequest extends AHBaseRequest {

    private static final String TAG = ResetPasswordRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/authentication/resetpasswordemail";
    }

    /**
     * Construct a new reset password email request.
     */
    public ResetPasswordRequest(String userName,
                                Response.Listener<AHBaseResponse> listener,
                                Response.ErrorListener errorListener) {
        super(requestModel(userName), listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        // Built as AHResponse and delivered to a listener typed to AHBaseResponse.
        return new AHResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the user name to send the email for.
     * @param userName - The user name whose password is reset.
     * @return the generated request model.
     */
    private static JSONObject requestModel(String userName) {
        JSONObject requestModel = new JSONObject();
        try {
            // The key is camel-case "userName". A null name drops the key, leaving the body as {}.
            requestModel.put("userName", userName);
        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();
        return requestModel;
    }
}
