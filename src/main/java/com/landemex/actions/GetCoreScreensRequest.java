/*
 * Requests the core screens with a body-less GET to /screens/core and parses the reply through the
 * base class into a GetCoreScreensResponse.
 */
package com.landemex.actions;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to get the core screens from the server.
 */
public class GetCoreScreensRequest extends AHBaseRequest<GetCoreScreensResponse> {

    private static final String TAG = GetCoreScreensRequest.class.getSimpleName();

    public GetCoreScreensRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/screens/core";
    }

    @Override
    protected final GetCoreScreensResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new GetCoreScreensResponse(jsonObject);
    }

    @Override
    public final int getMethod() {
        return Request.Method.GET;
    }
}
