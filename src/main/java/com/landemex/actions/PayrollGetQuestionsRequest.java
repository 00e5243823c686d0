/*
 * Describes a GET of /payroll/verification that carries no body model, and wraps the reply in a
 * PayrollGetQuestionsResponse holding the questions used to verify identity.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get payroll questions request - used to verify a user's identity.   
 *
 * @see com.landemex.actions.PayrollGetQuestionsResponse
 */
public class PayrollGetQuestionsRequest extends AHBaseRequest {
    public static final String TAG = PayrollGetQuestionsRequest.class.getSimpleName();
 
    public PayrollGetQuestionsRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

    }
    
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	// Any JSONException raised while the response is built is passed on to the caller.
    	return new PayrollGetQuestionsResponse(jsonObject);
    }
    
    @Override
    protected final String getEndpoint() {
        return "/payroll/verification";
    }

    @Override
    public final int getMethod() {
        return Method.GET;
    }
}
