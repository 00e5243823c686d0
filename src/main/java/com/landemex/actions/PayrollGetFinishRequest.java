/*
 * Describes a GET of /payroll/outcome and wraps the reply in a PayrollGetFinishResponse, which
 * holds the outcome choice, a page title and two buttons.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the Payroll's Finished Options.  
 * 
 */
public class PayrollGetFinishRequest extends AHBaseRequest {
    public static final String TAG = PayrollGetFinishRequest.class.getSimpleName();
 
    public PayrollGetFinishRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

    }
    
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	// A JSONException thrown while the response is built propagates to the caller of
    	// getResponse.
    	return new PayrollGetFinishResponse(jsonObject);
    }
    
    @Override
    protected final String getEndpoint() {
        return "/payroll/outcome";
    }

    @Override
    public final int getMethod() {
        return Method.GET;
    }
}
