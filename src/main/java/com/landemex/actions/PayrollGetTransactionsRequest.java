/*
 * Describes a GET of /payroll/transactions with no body model and wraps the reply in a
 * PayrollGetTransactionsResponse, which carries the employer name, the none-message texts and the
 * account with its transactions.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the Payroll's Transactions  
 * 
 */
public class PayrollGetTransactionsRequest extends AHBaseRequest {
    public static final String TAG = PayrollGetTransactionsRequest.class.getSimpleName();
 
    public PayrollGetTransactionsRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

    }
    
    @Override
    protected final Object getResponse(JSONObject jsonObject) throws JSONException
    {
    	return new PayrollGetTransactionsResponse(jsonObject);
    }
    
    @Override
    protected final String getEndpoint() {
        return "/payroll/transactions";
    }

    @Override
    public final int getMethod() {
        return Method.GET;
    }
}
