/*
 * Asks the server for the saved user's status with a GET whose URL carries the saved user id, and
 * parses the reply into a GetBasicUserStatusResponse.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the basic status of the saved user from the server.
 */
public class GetBasicUserStatusRequest extends AHBaseRequest<GetBasicUserStatusResponse> {

    private static final String TAG = GetBasicUserStatusRequest.class.getSimpleName();

    public GetBasicUserStatusRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        // getUrl calls this each time Volley needs the URL, so the user id is read then, not when
        // the request is built.
        return "/user/status?userid=" + ActiveHours.getInstance().recognizeUser.getSavedUserId();
    }

    @Override
    protected final GetBasicUserStatusResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new GetBasicUserStatusResponse(jsonObject);
    }

    @Override
    public final int getMethod() {
        return Request.Method.GET;
    }
}
