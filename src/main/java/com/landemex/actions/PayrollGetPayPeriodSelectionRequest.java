/*
 * Describes a GET of /payroll/paycycles and wraps the reply in a
 * PayrollGetPayPeriodSelectionResponse, which splits the Selections array into a start list at
 * index 0 and an end list at index 1.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the Payroll's Pay Period Options.  
 * 
 */
public class PayrollGetPayPeriodSelectionRequest extends AHBaseRequest {
    public static final String TAG = PayrollGetPayPeriodSelectionRequest.class.getSimpleName();
 
    public PayrollGetPayPeriodSelectionRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

    }
    
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	return new PayrollGetPayPeriodSelectionResponse(jsonObject);
    }

    @Override
    protected final String getEndpoint() {
        return "/payroll/paycycles";
    }

    @Override
    public final int getMethod() {
        return Method.GET;
    }
}
