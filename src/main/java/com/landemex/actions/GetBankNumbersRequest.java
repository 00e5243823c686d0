/*
 * Fetches the user's bank routing and account numbers with a body-less GET to /bank/banknumbers
 * and parses them into a GetBankNumbersResponse.
 */
package com.landemex.actions;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send a request to server to get bank account numbers and routing numbers.
 *
 */
public class GetBankNumbersRequest extends AHBaseRequest<GetBankNumbersResponse> {

    private static final String TAG = GetBankNumbersRequest.class.getSimpleName();

    public GetBankNumbersRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/bank/banknumbers";
    }

    @Override
    protected final GetBankNumbersResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new GetBankNumbersResponse(jsonObject);
    }

    @Override
    public final int getMethod() {
        return Request.Method.GET;
    }
}
