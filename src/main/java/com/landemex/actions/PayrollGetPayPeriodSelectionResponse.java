package com.landemex.actions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selections holds up to two entries. Index 0 describes the start choice and index 1 the end
 * choice.
 */
public class PayrollGetPayPeriodSelectionResponse extends AHBaseResponse {

	private static final String TAG = PayrollGetPayPeriodSelectionResponse.class.getSimpleName();
	public String startLabel;
	public String startDefaultSelection;
	public String[] startOptions;
	public String endLabel;
	private String endDefaultSelection;
	public String[] endOptions;
	
    public PayrollGetPayPeriodSelectionResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		
		//Get the object for Selections values 
		JSONArray AllSelections = jsonObject.optJSONArray("Selections");
		if (AllSelections == null) {
			AllSelections = new JSONArray();
		}
		
		// Check for Null values of First Selection and then its inner values. 
		if(AllSelections.optJSONObject(0) != null){
		startLabel = AllSelections.optJSONObject(0).optString("Label");
		//Starting default option
		startDefaultSelection = AllSelections.optJSONObject(0).optString("DefaultSelection");
		//Get the JSONArray for Options in start value
		JSONArray startOptionsTemp = AllSelections.optJSONObject(0).optJSONArray("Options");
			//Count objects in array
			int startOptionsTemp_Count = startOptionsTemp == null ? 0 : startOptionsTemp.length();
			//convert from a JSONArray to a String array
			startOptions = new String[startOptionsTemp_Count];
			// Copies the options into a plain array of the same length, e.g. ["A","B"] becomes
			// String[2] {"A","B"}. Non-string entries are turned into their string form.
			for(int i = 0; i < startOptionsTemp_Count; i++) 
			{
	  			startOptions[i]= startOptionsTemp.optString(i);
			}
		} else{
			startLabel = "";
			startOptions = null;
			startDefaultSelection = "";
		}
		
		// Check for Null values of End Selection and then its inner values. 
		if(AllSelections.optJSONObject(1) != null){
		endLabel = AllSelections.optJSONObject(1).optString("Label");
		endDefaultSelection = AllSelections.optJSONObject(1).optString("DefaultSelection");
		JSONArray endOptionsTemp = AllSelections.optJSONObject(1).optJSONArray("Options");
			int endOptionsTemp_Count = endOptionsTemp == null ? 0 : endOptionsTemp.length();
			// A missing end Options array leaves endOptions null, which the caller reads as no end choice.
			endOptions = endOptionsTemp == null ? null : new String[endOptionsTemp_Count];
			for(int i = 0; i < endOptionsTemp_Count; i++) 
			{
	  			endOptions[i] =endOptionsTemp.optString(i);
			}
		}		else {
			endLabel = "";
			endOptions = null;
			endDefaultSelection = "";
		}
	
    }

}
