/*
 * Sends the user's rate per hour, hours worked and hours activated to
 * /registration/initialactivation and parses the reply into InitialActivationResponse. The JSON
 * body is built by newRequestModel before the base constructor runs.
 */
package com.landemex.actions;

import com.landemex.util.AHAppVersionCode;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InitialActivationRequest extends AHBaseRequest {

	private static final String TAG = InitialActivationRequest.class.getSimpleName();

	public InitialActivationRequest(double userDefinedRatePerHour, double userDefinedHoursWorked, double hoursActivated, Response.Listener<InitialActivationResponse> listener,
			Response.ErrorListener errorListener) {
		super(newRequestModel(userDefinedRatePerHour, userDefinedHoursWorked, hoursActivated), listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/registration/initialactivation";
	}

	@Override
	protected final Object getResponse(JSONObject jsonObject) throws JSONException {
		
		return new InitialActivationResponse(jsonObject);
	}

    /**
     * This is static because the model must exist before super() is called. PageID comes from
     * AHAppVersionCode, and TipAmount is a fixed constant that the caller cannot set.
     */
    private static JSONObject newRequestModel(double userDefinedRatePerHour, double userDefinedHoursWorked, double hoursActivated) {
        final JSONObject requestModel = new JSONObject();

        try {
        	requestModel.put("PageID", AHAppVersionCode.getPageId());
        	requestModel.put("UserDefinedRatePerHour", userDefinedRatePerHour);
        	requestModel.put("UserDefinedHoursWorked", userDefinedHoursWorked);
        	requestModel.put("TipAmount", 0.01);
        	requestModel.put("HoursActivated", hoursActivated);
        } catch (JSONException e) {
        	e.getMessage();
        }

        requestModel.toString();

        return requestModel;
    }
}
