/*
 * Registers this device's messaging id with the server: newRequest builds a JSON body with the
 * installation id, the given registration id and provider 1, which the base POST constructor sends
 * to /notificationregistration.
 */
package com.landemex.actions;

import com.landemex.models.DeviceInfo;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the GCM registration id of this device with the server.
 *
 * @see com.landemex.actions.GCMPostResponse
 */
public class GCMPostRequest extends AHBaseRequest<GCMPostResponse> {

    private static final String TAG = GCMPostRequest.class.getSimpleName();

    public GCMPostRequest(String registrationId, Response.Listener<GCMPostResponse> listener, Response.ErrorListener errorListener) {
        super(newRequest(registrationId), listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/notificationregistration";
    }

    @Override
    protected final GCMPostResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new GCMPostResponse(jsonObject);
    }

    /**
     * Static because it must run before the super call; a JSONException midway leaves the earlier
     * fields in the body and still returns it.
     */
    private static JSONObject newRequest(String registrationId) {
        JSONObject json = new JSONObject();
        try {
            json.put("DeviceID",            DeviceInfo.getKeyInstallationId());
            json.put("ProviderMessagingID", registrationId);
            // Always 1 here; GCMPutRequest sends the same value.
            json.put("Provider",            1);
        } catch (JSONException e) {
            // ignored; the fields put so far are still sent
        }
        return json;
    }
}
