/*
 * Asks the "/activations/validate" endpoint to validate a number of hours. The constructor builds
 * the body {"NumberOfHours": hours} and passes it, with the listeners, to the base. getHeaders
 * adds version, OS, a fixed tip option group and, when there is an access token, a bearer
 * Authorization header. Replies become ValidateResponse objects.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;
import com.landemex.util.AHAppVersionCode;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValidateRequest extends AHBaseRequest {
    private static final String TAG = ValidateRequest.class.getSimpleName();

    @Override
    protected final Object getResponse(final JSONObject response) throws JSONException {
        return new ValidateResponse(response);
    }

    public ValidateRequest(final Double hours,
                           final Response.Listener<ValidateResponse> listener,
                           final Response.ErrorListener errorListener) {
        super(newRequestModel(hours), listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/activations/validate";
    }

    /**
     * json request
     */
    private static JSONObject newRequestModel(final Double hours) {
        final JSONObject request = new JSONObject();

        try {
            // A null hours value removes the key, so the body is then just {}.
            request.put("NumberOfHours", hours);
        } catch (JSONException e) {
            e.getMessage();
        }
        request.toString();

        return request;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("version", String.valueOf(AHAppVersionCode.getVersionCode()));
        headers.put("os", "android");
        // Sent as the same fixed value on every validation call.
        headers.put("TipOptionGroup", "FiveTipOptions");

        // bearer [token]
        if (ActiveHours.getInstance().recognizeUser.isRecognizedByAccessToken()) {
            // The bearer header is added only when the user is recognized by an access token.
            String bearerToken = "bearer "
                    + ActiveHours.getInstance().recognizeUser.getSavedAccessToken();
            headers.put("Authorization", bearerToken);
            String.valueOf(bearerToken);
        }

        return headers;
    }
}
