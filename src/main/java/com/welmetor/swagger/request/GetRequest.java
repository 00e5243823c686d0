/*
 * Sends an HTTP GET through Volley's StringRequest and adds caller headers, a Content-Type
 * override, failure logging and retry. The listener is passed to the superclass, which delivers
 * the decoded String; mListener is kept only for getListener. On failure, parseNetworkError logs
 * the error. deliverError then lets RetryRequestUtil resend, using mRetryCount, before the error
 * listener is told.
 */
package com.welmetor.swagger.request;

import com.landemex.tracking.AHTracking;
import com.landemex.util.RetryRequestUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GetRequest extends com.android.volley.toolbox.StringRequest {

    private final com.android.volley.Response.Listener<String> mListener;
    Map<String, String> apiHeaders;
    String contentType;

    /**
     * 0 until setRetryCount changes it; deliverError reads it on each failure.
     */
    private int mRetryCount;

    public GetRequest(final String url, final Map<String, String> apiHeaders, final String contentType, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        mListener = listener;
        this.apiHeaders = apiHeaders;
        this.contentType = contentType;
    }

    @Override
    public void deliverError(final VolleyError error) {
        // When a retry is arranged, the error is not delivered for this attempt.
        if (RetryRequestUtil.retryRequestIfNeeded(this, error, mRetryCount)) {
            return;
        }

        super.deliverError(error);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headerTmp = super.getHeaders();
        Map<String, String> finalHeaders = new HashMap<>();

        // Keeps a non-empty base map and extends it in place; otherwise a new HashMap is filled.
        if (headerTmp != null && !headerTmp.equals(Collections.emptyMap())) {
            finalHeaders = headerTmp;
        }

        if (apiHeaders != null && !apiHeaders.equals(Collections.emptyMap())) {
            finalHeaders.putAll(apiHeaders);
        }

        // Put after apiHeaders, so it wins over their "Content-Type" entry when the key is spelled
        // the same way.
        if (contentType != null) {
            finalHeaders.put("Content-Type", contentType);
        }

        return finalHeaders;
    }

    public com.android.volley.Response.Listener<String> getListener() {
        return mListener;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        AHTracking.logNativeApiVolleyErrorOccurred(volleyError, getUrl());
        return volleyError;
    }

    @Override
    protected com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        String stringResponse;

        try {
            // The charset comes from the response Content-Type header; Volley's parser uses
            // ISO-8859-1 when none is named.
            stringResponse = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));

            AHTracking.logNativeApiVolleySuccessResponseReceived(this, response, stringResponse, getUrl());
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset falls back to the platform default and skips success
            // tracking.
            stringResponse = new String(response.data);
        }
        return com.android.volley.Response.success(stringResponse, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    }

    public void setRetryCount(int retryCount) {
        mRetryCount = retryCount;
    }
}
