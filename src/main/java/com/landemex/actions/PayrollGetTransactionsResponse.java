/*
 * Reads the transactions reply: a Success flag, the employer name, the none-message title and
 * content, and the account-with-transactions choice.
 */
package com.landemex.actions;

import com.landemex.models.AHPayrollAccountWithTransactionChoice;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollGetTransactionsResponse extends AHBaseResponse {

	private static final String TAG = PayrollGetTransactionsResponse.class.getSimpleName();
	public AHPayrollAccountWithTransactionChoice payrollTransactionChoice;
	private boolean isTransactionListSuccess; 
	public String employerName;
	public String noneMessageTitle; 
	public String noneMessageContent; 
	

    public PayrollGetTransactionsResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		// Missing keys give false for Success and "" for the strings; the transaction choice is
		// built by fetch from the whole top-level object, not a nested key.
		isTransactionListSuccess = jsonObject.optBoolean("Success");
		employerName = jsonObject.optString("EmployerName");
		noneMessageTitle = jsonObject.optString("NoneMessageTitle");
		noneMessageContent = jsonObject.optString("NoneMessageContent");
		payrollTransactionChoice = AHPayrollAccountWithTransactionChoice.fetch(jsonObject);
		
    }

}
