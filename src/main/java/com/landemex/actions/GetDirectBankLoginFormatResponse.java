/*
 * Holds a bank's login form layout: its id and name, plus a label, a value and a required flag for
 * each of up to three login fields, all read from the reply by parseData.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDirectBankLoginFormatResponse extends AHBaseResponse {
	@SuppressWarnings("unused")
	private static final String TAG = GetDirectBankLoginFormatResponse.class.getSimpleName ();

	public int bankId;
	public String bankName;

	public String fieldOneLabel;
	public String fieldTwoLabel;
	public String fieldThreeLabel;

	private String fieldOneValue;
	private String fieldTwoValue;
	private String fieldThreeValue;
	
	public boolean fieldOneRequired;
	public boolean fieldTwoRequired;
	public boolean fieldThreeRequired;
	
	public GetDirectBankLoginFormatResponse(JSONObject in) throws JSONException {
		super(in);
	}

	@Override
	final protected void parseData(JSONObject data) throws JSONException {
		data.toString();

		// Absent keys leave defaults instead of throwing: 0 for the id, an empty string for text
		// and false for each required flag, so a field counts as optional unless the reply says
		// otherwise.
		bankId = data.optInt ("BankId");
		bankName = data.optString ("BankName");
		 
		 fieldOneLabel = data.optString ("FieldOneLabel");
		 fieldTwoLabel = data.optString ("FieldTwoLabel");
		 fieldThreeLabel = data.optString ("FieldThreeLabel");
		 
		 fieldOneValue = data.optString ("FieldOneValue");
		 fieldTwoValue = data.optString ("FieldTwoValue");
		 fieldThreeValue = data.optString ("FieldThreeValue");
		 
		
		 fieldOneRequired = data.optBoolean("FieldOneRequired");
		 fieldTwoRequired = data.optBoolean("FieldTwoRequired");
		 fieldThreeRequired = data.optBoolean("FieldThreeRequired");
		 
	}
}
