/*
 * Describes a GET of /payroll/calculate with no body model and turns the reply into a
 * PayrollGetCalculateResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the Payroll's calculation.  
 * 
 */
public class PayrollGetCalculateRequest extends AHBaseRequest {
    public static final String TAG = PayrollGetCalculateRequest.class.getSimpleName();
 
    /**
     * Only the listeners are passed up, unlike PayrollPostAdjustPayPeriodRequest, which also
     * passes a JSON body model.
     */
    public PayrollGetCalculateRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

    }
    
    /**
     * Wraps the given JSON in a PayrollGetCalculateResponse; a JSONException thrown while building
     * it propagates to the caller.
     */
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	return new PayrollGetCalculateResponse(jsonObject);
    }
    
    @Override
    protected final String getEndpoint() {
        return "/payroll/calculate";
    }

    @Override
    public final int getMethod() {
        return Method.GET;
    }
}
