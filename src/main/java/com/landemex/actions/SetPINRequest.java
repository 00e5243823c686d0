package com.landemex.actions;

import com.landemex.models.DeviceInfo;
import com.landemex.util.AHAppVersionCode;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetPINRequest extends AHBaseRequest {

    private static final String TAG = SetPINRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/user/pin";
    }

    /**
     * Construct a new set PIN request.
     */
    public SetPINRequest(String pin, Response.Listener<AHBaseResponse> listener,
                         Response.ErrorListener errorListener) {
        super(newRequestModel(pin), listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new AHResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the PIN and device information.
     *
     * @param pin - The pin to set for the logged user.
     * @return the generated request model.
     */
    private static JSONObject newRequestModel(String pin) {
        JSONObject requestModel = new JSONObject();
        try {
            // The PIN is sent as given, with no format check. A null pin drops NewPin from the
            // body.
            requestModel.put("NewPin", pin);
            requestModel.put("DeviceID", DeviceInfo.getKeyInstallationId());
            requestModel.put("OS", "android");
            // versionNo is the numeric version code only, without the version name.
            requestModel.put("versionNo", AHAppVersionCode.getVersionCode());
            // The device type is 1 on every call.
            requestModel.put("deviceTypeId", 1);
        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();
        return requestModel;
    }
}
