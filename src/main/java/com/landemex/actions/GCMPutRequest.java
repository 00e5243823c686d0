/*
 * Updates this device's messaging registration: it builds the same body as GCMPostRequest, passes
 * it through the base POST constructor, and overrides getMethod so Volley sends it as PUT to
 * /notificationregistration.
 */
package com.landemex.actions;

import com.landemex.models.DeviceInfo;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Updates the GCM registration id of this device on the server.
 *
 * @see com.landemex.actions.GCMPutResponse
 */
public class GCMPutRequest extends AHBaseRequest<GCMPutResponse> {

    private static final String TAG = GCMPutRequest.class.getSimpleName();

    public GCMPutRequest(String registrationId, Response.Listener<GCMPutResponse> listener, Response.ErrorListener errorListener) {
        super(newRequest(registrationId), listener, errorListener);
    }

    @Override
    public final int getMethod() {
        return Request.Method.PUT;
    }

    @Override
    protected final String getEndpoint() {
        return "/notificationregistration";
    }

    @Override
    protected final GCMPutResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new GCMPutResponse(jsonObject);
    }

    /**
     * A JSONException partway leaves the fields already put and still returns the object.
     */
    private static JSONObject newRequest(String registrationId) {
        JSONObject json = new JSONObject();
        try {
            json.put("DeviceID",            DeviceInfo.getKeyInstallationId());
            json.put("ProviderMessagingID", registrationId);
            json.put("Provider",            1);
        } catch (JSONException e) {
            // ignored; the fields put so far are still sent
        }
        return json;
    }
}
