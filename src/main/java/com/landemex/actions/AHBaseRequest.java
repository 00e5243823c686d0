package com.landemex.actions;

import com.landemex.core.ActiveHours;
import com.landemex.models.DeviceInfo;
import com.landemex.util.AHAppVersionCode;
import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All other volley requests derive from this class, which itself extends JsonRequest from Volley library
 *
 * @see com.android.volley.Request
 * @see com.android.volley.toolbox.JsonRequest
 * @see com.android.volley.Response
 */
public abstract class AHBaseRequest<T> extends JsonRequest<T> {

    private static final String TAG = AHBaseRequest.class.getSimpleName();

    /**
     * Classes extending AHBaseRequest are allowed to override this. Default value is 20000.
     *
     * @return connection time out in milliseconds
     */
    protected int getConnectionTimeout() {
        // Called from the constructors before any subclass field is initialised, so an override
        // must return a value that does not depend on instance state.
        return 20000;
    }

    /**
     * Used to make a "GET" request
     * @param listener  Receives the parsed response
     * @param errorListener  Receives the request error
     */
    public AHBaseRequest(Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // A GET carries no body, hence the null request string.
        super(Method.GET, null, null, listener, errorListener);
        // The timeout comes from getConnectionTimeout(), 20000 ms unless overridden; every
        // constructor sets the same policy.
        this.setRetryPolicy(new DefaultRetryPolicy(getConnectionTimeout(), 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Caching is off, so every request goes to the network instead of being answered from
        // Volley's cache.
        this.setShouldCache(false);
    }

    /**
     * Used to make a "POST" request
     * @param jsonRequest  JSON request to be sent to server
     * @param listener  Receives the parsed response
     * @param errorListener  Receives the request error
     */
    public AHBaseRequest(JSONObject jsonRequest, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // jsonRequest must not be null, because toString() is called on it here.
        super(Method.POST, null, jsonRequest.toString(), listener, errorListener);
        this.setRetryPolicy(new DefaultRetryPolicy(getConnectionTimeout(), 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.setShouldCache(false);
    }

    /**
     * Used to make a request of any method specified
     * @param method  Method of this request e.g. Request.Method.GET, Request.Method.POST
     * @param jsonRequest  JSON request to be sent to server
     * @param listener  Receives the parsed response
     * @param errorListener  Receives the request error
     */
    public AHBaseRequest(int method, JSONObject jsonRequest, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, null, jsonRequest.toString(), listener, errorListener);
        this.setRetryPolicy(new DefaultRetryPolicy(getConnectionTimeout(), 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built on each call, so the access token and other header values are read
        // fresh each time headers are requested.
        Map<String, String> params = new HashMap<String, String>();

        // Adding following headers for all requests
        params.put("DeviceID", DeviceInfo.getKeyInstallationId());
        params.put("version", String.valueOf(AHAppVersionCode.getVersionCode()));
        params.put("os", "android");

        // If the user is not recognized by access token, we don't add this header
        if (ActiveHours.getInstance().recognizeUser.isRecognizedByAccessToken()) {
            // Only users recognised by access token get this header; its value is "bearer "
            // followed by the saved token.
            params.put("Authorization","bearer " + ActiveHours.getInstance().recognizeUser.getSavedAccessToken());
        }

        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended as is. Endpoints start with "/", so nativeEndpoint must
        // not end with one or the URL gets a double slash.
        return ActiveHours.getInstance().nativeEndpoint.concat(getEndpoint());
    }

    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded with the charset named in the response headers.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject jsonResponse = new JSONObject(jsonString);
            // Any JSONException while building T, including one from an AHBaseResponse
            // constructor, is turned into a ParseError below for the error listener.
            T magicObj = getResponse(jsonResponse);
            Cache.Entry cache = HttpHeaderParser.parseCacheHeaders(response);

            return Response.success(magicObj, cache);
        }
        catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    /**
     * This path is appended to nativeEndpoint and is expected to begin with "/".
     */
    protected abstract String getEndpoint();
    /**
     * This method is called when the new sub-classes of this class receive the response.
     * Sub-classes override this class and implement this method, returning their respective JsonResponse which is derived by implementing AHBaseResponse
     * @param jsonResponse  Json response obtained from a JsonRequest
     * @return This part is completely decided by the sub-classes themselves although most of times the T should be their own JsonResponse which is derived by implementing AHBaseResponse.
     * @throws JSONException
     * @see AHBaseResponse
     */
    protected abstract T getResponse(JSONObject jsonResponse) throws JSONException;
}
