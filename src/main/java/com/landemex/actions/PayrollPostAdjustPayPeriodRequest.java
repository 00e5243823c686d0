/*
 * Sends the user's pay period choice to /payroll/updatepaycycle. The constructor builds a JSON
 * body from the two selections and passes it, with the listeners, to AHBaseRequest. Replies are
 * wrapped in PayrollPostAdjustPayPeriodResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**Post request is for allowing user to choose an adjustment to their current pay period
 * 
 */
public class PayrollPostAdjustPayPeriodRequest extends AHBaseRequest {
    private static final String TAG = PayrollPostAdjustPayPeriodRequest.class.getSimpleName();
    
    
    public PayrollPostAdjustPayPeriodRequest(String FirstSelection, String SecondSelection, Response.Listener<PayrollPostAdjustPayPeriodResponse> listener, Response.ErrorListener errorListener) {
        super(newRequestModel(FirstSelection, SecondSelection), listener, errorListener);

    }
    
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	return new PayrollPostAdjustPayPeriodResponse(jsonObject);
    }
    
    @Override
    protected final String getEndpoint() {
        return "/payroll/updatepaycycle";
    }
    
    /**
     * Builds the request body. SecondSelection must be non-null, and an empty one leaves its key
     * out. Example: ("a", "") gives {"FirstSelection":"a"}, while ("a", "b") also adds
     * "SecondSelection":"b".
     */
    private static JSONObject newRequestModel(String FirstSelection, String SecondSelection) {
		JSONObject json = new JSONObject();
		try {
			json.put("FirstSelection", FirstSelection);
			if(!SecondSelection.contentEquals("")){
			json.put("SecondSelection", SecondSelection);
			} 
		} catch (JSONException e) {
			e.getMessage();
		}
		json.toString();
		return json;

	}
}
