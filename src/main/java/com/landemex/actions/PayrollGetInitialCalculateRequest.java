/*
 * Describes a GET of /payroll/calculate, the same endpoint and method as
 * PayrollGetCalculateRequest; only the response type, PayrollGetInitialCalculateResponse, differs.
 * The class is final, so it cannot be subclassed.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the Payroll's initial calculation.  
 * 
 */
public final class PayrollGetInitialCalculateRequest extends AHBaseRequest {
    public static final String TAG = PayrollGetInitialCalculateRequest.class.getSimpleName();
 
    public PayrollGetInitialCalculateRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

    }
    
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	return new PayrollGetInitialCalculateResponse(jsonObject);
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
