/*
 * Describes a GET of /payroll/nextstep with no body model; getResponse wraps the reply in a
 * PayrollGetNextStepResponse, whose single field names the next setup step.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the Payroll's next step.
 * 
 */
public class PayrollGetNextStepRequest extends AHBaseRequest {
    public static final String TAG = PayrollGetNextStepRequest.class.getSimpleName();
 
    public PayrollGetNextStepRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

    }
    
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	return new PayrollGetNextStepResponse(jsonObject);
    }

    @Override
    protected final String getEndpoint() {
        return "/payroll/nextstep";
    }

    @Override
    public final int getMethod() {
        return Method.GET;
    }
}
