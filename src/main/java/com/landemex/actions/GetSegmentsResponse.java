/*
 * Turns the UserSegments array of a reply into two parallel arrays, where Category[i] and Value[i]
 * come from the same array entry.
 */
package com.landemex.actions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSegmentsResponse extends AHBaseResponse {
	public static final String TAG = GetSegmentsResponse.class.getSimpleName ();

	public String Category[];
	public String Value[];

	public GetSegmentsResponse (JSONObject in) throws JSONException {
		super(in);
	}

	@Override
	final protected void parseData(JSONObject data) throws JSONException {
		
		data.toString();
		
		JSONArray jsonArray = data.optJSONArray("UserSegments");
		// When the array is absent both fields stay null, so callers must check before reading
		// them; an empty array gives two zero-length arrays.
		if(jsonArray!=null)
		{
			int len = jsonArray.length();
			Category = new String[len];
			Value = new String[len];
			for (int i=0,size=jsonArray.length();i<size;i++)
			{
				String category = jsonArray.optJSONObject(i).optString("Category");
				String value = jsonArray.optJSONObject(i).optString("Value");
				
				Category[i] = category;
				
				Value[i] = value;
				
			}	
		}
	}
}
