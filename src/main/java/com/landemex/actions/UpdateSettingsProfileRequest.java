/*
 * Builds the request that sends a user's phone number and postal address to the "/user/profile"
 * endpoint. The constructor packs the six strings into a JSON body through newRequest and hands
 * it, with the listeners, to AHBaseRequest. getMethod and getEndpoint supply the verb and path,
 * and getResponse wraps the reply JSON in an UpdateSettingsProfileResponse for the listener.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsProfileRequest extends AHBaseRequest {
    private static final String TAG = UpdateSettingsProfileRequest.class.getSimpleName();

    @Override
    protected final Object getResponse(final JSONObject response) throws JSONException {
        return new UpdateSettingsProfileResponse(response);
    }

    public UpdateSettingsProfileRequest(final String phoneNo,
                                        final String streetAddress1, final String streetAddress2,
                                        final String city, final String state, final String zipCode,
                                        final Response.Listener<UpdateSettingsProfileResponse> listener,
                                        final Response.ErrorListener errorListener) {
        // newRequest is static so it can build the body before the super call, which must come
        // first in a constructor.
        super(newRequest(phoneNo, streetAddress1, streetAddress2, city, state, zipCode),
                listener, errorListener);
    }

    @Override
    public final int getMethod() {
        // The method code 2 is PUT in Volley's Request.Method numbering.
        return 2;
    }

    @Override
    protected final String getEndpoint() {
        return "/user/profile";
    }

    /**
     * prepare request data for the profile update
     */
    private static JSONObject newRequest(final String phoneNo,
                                         final String streetAddress1, final String streetAddress2,
                                         final String city, final String state, final String zipCode) {
        // Body shape: {"Phone": phone, "Address": {"Address1", "Address2", "City", "State",
        // "ZipCode"}}. With org.json, putting a null value removes that key, so null arguments are
        // simply left out of the body.
        final JSONObject request = new JSONObject();

        try {
            request.put("Phone", phoneNo);
            JSONObject address = new JSONObject();
            address.put("Address1", streetAddress1);
            address.put("Address2", streetAddress2);
            address.put("City", city);
            address.put("State", state);
            address.put("ZipCode", zipCode);
            request.put("Address", address);
        } catch (JSONException e) {
            e.getMessage();
        }
        request.toString();

        return request;
    }
}
