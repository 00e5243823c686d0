package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a signal to the server that the user has decided to change its pay type.
 *
 */
public class ChangeUserPayTypeRequest extends AHBaseRequest<ChangeUserPayTypeResponse> {

    private static final String TAG = ChangeUserPayTypeRequest.class.getSimpleName();

    public ChangeUserPayTypeRequest(String paytype, Response.Listener<ChangeUserPayTypeResponse> listener, Response.ErrorListener errorListener) {
        // Sent as a POST to /registration/paytype.
        super(newRequestModel(paytype), listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/registration/paytype";
    }

    @Override
    protected final ChangeUserPayTypeResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new ChangeUserPayTypeResponse(jsonObject);
    }

    private static JSONObject newRequestModel(String paytype) {
        JSONObject json = new JSONObject();
        try {
            // The key is the lower-camel "payType". A null paytype removes the key, so the body
            // becomes {}.
            json.put("payType",    paytype);
        } catch (JSONException e) {
            // ignored; an empty request is sent
        }
        return json;
    }
}
