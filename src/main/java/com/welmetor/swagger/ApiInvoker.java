package com.welmetor.swagger;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.JsonParseException;
import com.welmetor.swagger.request.DeleteRequest;
import com.welmetor.swagger.request.GetRequest;
import com.welmetor.swagger.request.PatchRequest;
import com.welmetor.swagger.request.PostRequest;
import com.welmetor.swagger.request.PutRequest;

import java.io.UnsupportedEncodingException;
import java.nio.charset.UnsupportedCharsetException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * Sends the swagger v1 requests (NativeAPI, EmpyrApi, AHDefaultApi) through a Volley queue: it
 * turns the callers' parameters into a URL, headers and a body, picks the request class for the
 * HTTP method, and either waits for the reply (blocking form) or hands it to the listeners. The
 * native API and Empyr each have one instance, so their default headers stay apart.
 */
public class ApiInvoker {
    private static final int CONNECTION_TIMEOUT_SECONDS = 30;

    private static ApiInvoker INSTANCE;
    private static ApiInvoker EMPYR_INSTANCE;

    private final Map<String, String> defaultHeaderMap = new HashMap<String, String>();
    private final RequestQueue requestQueue;

    /** Reads a response body into a model or a list of models. */
    public interface SwaggerDeserializer {
        <T> T deserializeToList(String body, Class cls);

        <T> T deserializeToObject(String body, Class cls);
    }

    private ApiInvoker() {
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    public static synchronized ApiInvoker getInstance() {
        if (INSTANCE == null) INSTANCE = new ApiInvoker();
        return INSTANCE;
    }

    public static synchronized ApiInvoker getEmpyrInstance() {
        if (EMPYR_INSTANCE == null) EMPYR_INSTANCE = new ApiInvoker();
        return EMPYR_INSTANCE;
    }

    /** The client's time of the request, in milliseconds since the epoch. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public void addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
    }

    /** Queues a request again as it is, e.g. for a retry after a failed or timed-out attempt. */
    public void resendRequest(Request<String> request) {
        requestQueue.add(request);
    }

    public static String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format((Date) param);
        } else if (param instanceof Collection) {
            StringBuilder joined = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (joined.length() > 0) joined.append(",");
                joined.append(String.valueOf(o));
            }
            return joined.toString();
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * A plain value gives one pair; a collection gives one pair per item ("multi") or one pair
     * whose items are joined by the format's delimiter (csv by default, ssv, tsv, pipes).
     */
    public static List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        if (name == null || name.isEmpty() || value == null) return params;
        if (!(value instanceof Collection)) {
            params.add(new Pair(name, parameterToString(value)));
            return params;
        }
        Collection<?> valueCollection = (Collection<?>) value;
        if (valueCollection.isEmpty()) return params;
        String format = collectionFormat == null || collectionFormat.isEmpty() ? "csv" : collectionFormat;
        if (format.equals("multi")) {
            for (Object item : valueCollection) params.add(new Pair(name, parameterToString(item)));
            return params;
        }
        String delimiter = ",";
        if (format.equals("ssv")) delimiter = " ";
        else if (format.equals("tsv")) delimiter = "\t";
        else if (format.equals("pipes")) delimiter = "|";
        StringBuilder sb = new StringBuilder();
        for (Object item : valueCollection) {
            if (sb.length() > 0) sb.append(delimiter);
            sb.append(parameterToString(item));
        }
        params.add(new Pair(name, sb.toString()));
        return params;
    }

    /** containerType "list" or "array" reads a list; a String model takes the body as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T deserialize(String json, String containerType, Class cls, SwaggerDeserializer deserializer) throws ApiException {
        try {
            if ("list".equalsIgnoreCase(containerType) || "array".equalsIgnoreCase(containerType)) {
                return deserializer.deserializeToList(json, cls);
            } else if (String.class.equals(cls)) {
                if (json != null && json.startsWith("\"") && json.endsWith("\"") && json.length() > 1) {
                    return (T) json.substring(1, json.length() - 1);
                }
                return (T) json;
            } else {
                return deserializer.deserializeToObject(json, cls);
            }
        } catch (JsonParseException e) {
            throw new ApiException(500, e.getMessage());
        }
    }

    /** Blocking form: waits up to the connection timeout for the body of a successful reply. */
    public String invokeAPI(String host, String path, String method, List<Pair> queryParams, Object body,
                            Map<String, String> headerParams, Map<String, String> formParams, String contentType,
                            String[] authNames) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
        RequestFuture<String> future = RequestFuture.newFuture();
        Request<String> request = createRequest(host, path, method, queryParams, body, headerParams, formParams, contentType, future, future);
        future.setRequest(request);
        requestQueue.add(request);
        return future.get(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    public void invokeAPI(String host, String path, String method, List<Pair> queryParams, Object body,
                          Map<String, String> headerParams, Map<String, String> formParams, String contentType,
                          String[] authNames, Response.Listener<String> listener, Response.ErrorListener errorListener) throws ApiException {
        requestQueue.add(createRequest(host, path, method, queryParams, body, headerParams, formParams, contentType, listener, errorListener));
    }

    private Request<String> createRequest(String host, String path, String method, List<Pair> queryParams, Object body,
                                          Map<String, String> headerParams, Map<String, String> formParams, String contentType,
                                          Response.Listener<String> listener, Response.ErrorListener errorListener) throws ApiException {
        StringBuilder url = new StringBuilder(host).append(path);
        String separator = "?";
        for (Pair queryParam : queryParams) {
            if (queryParam.getName().isEmpty()) continue;
            url.append(separator).append(escapeString(queryParam.getName())).append("=").append(escapeString(queryParam.getValue()));
            separator = "&";
        }

        Map<String, String> headers = new HashMap<String, String>(headerParams);
        for (Map.Entry<String, String> header : defaultHeaderMap.entrySet()) {
            if (!headers.containsKey(header.getKey())) headers.put(header.getKey(), header.getValue());
        }

        HttpEntity entity = null;
        try {
            if ("application/x-www-form-urlencoded".equals(contentType) && formParams != null && !formParams.isEmpty()) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : formParams.entrySet()) {
                    if (form.length() > 0) form.append("&");
                    form.append(escapeString(param.getKey())).append("=").append(escapeString(param.getValue()));
                }
                entity = new StringEntity(form.toString(), "UTF-8");
            } else if (body instanceof HttpEntity) {
                entity = (HttpEntity) body;
            } else if (body != null) {
                entity = new StringEntity(String.valueOf(body), "UTF-8");
            }
        } catch (UnsupportedCharsetException e) {
            throw new ApiException(400, e.getMessage());
        }

        Map<String, String> apiHeaders = Collections.unmodifiableMap(headers);
        if ("GET".equals(method)) {
            return new GetRequest(url.toString(), apiHeaders, contentType, listener, errorListener);
        } else if ("POST".equals(method)) {
            return new PostRequest(url.toString(), apiHeaders, contentType, entity, listener, errorListener);
        } else if ("PUT".equals(method)) {
            return new PutRequest(url.toString(), apiHeaders, contentType, entity, listener, errorListener);
        } else if ("DELETE".equals(method)) {
            return new DeleteRequest(url.toString(), apiHeaders, contentType, entity, listener, errorListener);
        } else if ("PATCH".equals(method)) {
            return new PatchRequest(url.toString(), apiHeaders, contentType, entity, listener, errorListener);
        }
        throw new ApiException(400, "Unsupported method: " + method);
    }

    private static String escapeString(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
