package com.landemex.actions;

import com.landemex.util.AHAppVersionCode;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to send an activation to the server, which comes with the info about the # of hours being requested, and the tip amount
 *
 *
 * @see ActivateResponse
 */
public final class ActivateRequest extends AHBaseRequest<ActivateResponse> {

    private static final String TAG = ActivateRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/activations";
    }

    @Override
    protected final ActivateResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new ActivateResponse(jsonObject);
    }

    public ActivateRequest(double hours, boolean isLightningPay, double tipAmount, Response.Listener<ActivateResponse> listener, Response.ErrorListener errorListener) {
        // The body comes from a static method because it must exist before the super constructor
        // runs. It is sent as a POST to /activations.
        super(newRequestModel(hours, isLightningPay, tipAmount), listener, errorListener);
    }

    private static JSONObject newRequestModel(double hours, boolean isLightningPay, double tipAmount) {
        JSONObject json = new JSONObject();
        try {
            json.put("PageID",           AHAppVersionCode.getPageId());
            // put throws for a NaN or infinite double. A bad hours value leaves a body holding
            // only PageID; a bad tip leaves PageID and NumberOfHours.
            json.put("NumberOfHours",    hours);
            json.put("Tip",              tipAmount);
            // Fee, IsCancelled and HourStatusID are always sent as 0, false and 0.
            json.put("Fee",              0);
            json.put("ActivationTypeId", isLightningPay ? 2 : 1);
            json.put("IsCancelled",      false);
            json.put("HourStatusID",     0);
        } catch (JSONException e) {
            // ignored; the fields put so far are still sent
        }
        return json;
    }
}
