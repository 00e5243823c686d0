/*
 * Sends an HTTP POST through Volley with a body written from an HttpEntity and returns the reply
 * as a String. Volley builds the call from getHeaders, getBody and getBodyContentType.
 * parseNetworkResponse then decodes the bytes, and deliverResponse passes them to the success
 * listener. A failure is logged by parseNetworkError and then given to deliverError, where
 * RetryRequestUtil may resend using mRetryCount; only when it does not is the error listener
 * called.
 */
package com.welmetor.swagger.request;

import com.landemex.tracking.AHTracking;
import com.landemex.util.RetryRequestUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

import timber.log.Timber;

public class PostRequest extends com.android.volley.Request<String> {

    private final com.android.volley.Response.Listener<String> mListener;
    HttpEntity entity;
    String contentType;
    Map<String, String> apiHeaders;

    /**
     * Starts at 0 and changes only through setRetryCount.
     */
    private int mRetryCount;

    public PostRequest(final String url, final Map<String, String> apiHeaders, final String contentType, final HttpEntity entity, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        mListener = listener;
        this.entity = entity;
        this.contentType = contentType;
        this.apiHeaders = apiHeaders;
    }

    @Override
    public void deliverError(final VolleyError error) {
        // A true result means a retry is under way, so the error listener is skipped for this
        // failure.
        if (RetryRequestUtil.retryRequestIfNeeded(this, error, mRetryCount)) {
            return;
        }

        super.deliverError(error);
    }

    @Override
    protected void deliverResponse(final String response) {
        // Called without a null check, so the listener given to the constructor must be non-null.
        mListener.onResponse(response);
    }

    @Override
    public byte[] getBody() throws com.android.volley.AuthFailureError {
        // A null entity sends no body; getBodyContentType also returns null in that case.
        if (entity == null) return null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            entity.writeTo(bos);
        } catch (IOException e) {
            Timber.e("IOException writing to ByteArrayOutputStream");
            // A write failure stops the request as an AuthFailureError, so no partial body is
            // sent.
            throw new AuthFailureError("Unable to write request entity", e);
        }
        return bos.toByteArray();
    }

    // The body is always reported as JSON, regardless of the entity's own content type.
    @Override
    public String getBodyContentType() {
        if (entity == null) return null;

        return "application/json";
    }

    public HttpEntity getEntity() {
        return entity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headerTmp = super.getHeaders();
        Map<String, String> finalHeaders = new HashMap<>();

        // Reuses a non-empty base map and adds to it in place; otherwise a new HashMap is filled.
        if (headerTmp != null && !headerTmp.equals(Collections.emptyMap())) {
            finalHeaders = headerTmp;
        }

        if (apiHeaders != null && !apiHeaders.equals(Collections.emptyMap())) {
            finalHeaders.putAll(apiHeaders);
        }

        // Written last: apiHeaders {"Content-Type": "text/plain", "X-A": "1"} with contentType
        // "application/json" end as {"Content-Type": "application/json", "X-A": "1"}.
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
            // ISO-8859-1 when it names none.
            stringResponse = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));

            AHTracking.logNativeApiVolleySuccessResponseReceived(this, response, stringResponse, getUrl());
        } catch (UnsupportedEncodingException e) {
            // Used when that charset is unsupported: decodes with the platform default and skips
            // the success tracking.
            stringResponse = new String(response.data);
        }
        return com.android.volley.Response.success(stringResponse, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    }

    public void setRetryCount(int retryCount) {
        mRetryCount = retryCount;
    }
}
