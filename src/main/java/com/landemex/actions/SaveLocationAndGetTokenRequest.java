/*
 * Posts the device location to the location endpoint, together with the saved user id, the device
 * installation id and a fixed OS value. The reply, which carries a token id, is wrapped in a
 * SaveLocationAndGetTokenResponse. The body is built statically before the base constructor runs
 * and reads shared state from the ActiveHours singleton and DeviceInfo.
 */
package com.landemex.actions;

import android.location.Location;

import com.landemex.core.ActiveHours;
import com.landemex.models.DeviceInfo;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveLocationAndGetTokenRequest extends AHBaseRequest {

    private static final String TAG = SaveLocationAndGetTokenRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/location";
    }

    /**
     * Construct a new save location request.
     */
    public SaveLocationAndGetTokenRequest(Location location,
                                          Response.Listener<SaveLocationAndGetTokenResponse> listener,
                                          Response.ErrorListener errorListener) {
        super(newRequestModel(location), listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new SaveLocationAndGetTokenResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the location and device information
     */
    private static JSONObject newRequestModel(Location location) {
        JSONObject requestModel = new JSONObject();
        try {
            // recognizeUser must be non-null on the ActiveHours instance, or this throws
            // NullPointerException.
            requestModel.put("UserId", ActiveHours.getInstance().recognizeUser.getSavedUserId());
            // Coordinates are sent as strings, so latitude 40.5 is sent as "40.5". With a null
            // location, every numeric field is "0" and locationMethod is "unknown".
            requestModel.put("latitude", location != null ? String
                    .valueOf(location.getLatitude()) : "0");
            requestModel.put("longitude", location != null ? String
                    .valueOf(location.getLongitude()) : "0");
            requestModel.put("accuracy", location != null ? String
                    .valueOf(location.getAccuracy()) : "0");
            // String.valueOf on a null provider yields the string "null" rather than throwing.
            requestModel.put("locationMethod", location != null ? String
                    .valueOf(location.getProvider()) : "unknown");
            requestModel.put("eventTypeId", "1");
            requestModel.put("DeviceID", DeviceInfo.getKeyInstallationId());
            requestModel.put("OS", "android");
        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();
        return requestModel;
    }
}
