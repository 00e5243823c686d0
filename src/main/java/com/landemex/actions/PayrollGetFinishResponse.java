/*
 * Reads the payroll outcome reply: the outcome choice built from the whole object, a page title,
 * and the text and action of an optional primary and an optional secondary button.
 */
package com.landemex.actions;

import com.landemex.models.AHPayrollOutcomeChoice;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollGetFinishResponse extends AHBaseResponse {

	private static final String TAG = PayrollGetFinishResponse.class.getSimpleName();
	public AHPayrollOutcomeChoice payrollOutcomeInfo;
	public String PageTitle; 
	public JSONObject PrimaryButton;
	/**
	 * The button text and action fields stay null when their button object is absent, because they
	 * are assigned only inside the null checks in parseData.
	 */
	public String PrimaryButtonText;
	public String PrimaryButtonAction; 
	public JSONObject SecondaryButton;
	public String SecondaryButtonText; 
	public String SecondaryButtonAction;

    public PayrollGetFinishResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();

		payrollOutcomeInfo = AHPayrollOutcomeChoice.fetch(jsonObject);
		// Read from the Title key; it is "" when that key is missing.
		PageTitle = jsonObject.optString("Title");
		
		//Primary Button 
		PrimaryButton = jsonObject.optJSONObject("PrimaryButton");
		if (PrimaryButton != null) {
			PrimaryButtonText = PrimaryButton.optString("ButtonText");
			PrimaryButtonAction = PrimaryButton.optString("Action");
		}
		
		 //Secondary Button
		SecondaryButton = jsonObject.optJSONObject("SecondaryButton");
		if (SecondaryButton != null) {
			SecondaryButtonText = SecondaryButton.optString("ButtonText");
			SecondaryButtonAction = SecondaryButton.optString("Action");
		}

    }

}
