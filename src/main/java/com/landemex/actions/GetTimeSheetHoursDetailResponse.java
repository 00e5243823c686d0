/*
 * Wraps the reply to the timesheet hours request: parseData hands the whole object to
 * AHTimeSheetInfo.fetch and also reads the CanActivationBeInstant flag.
 */
package com.landemex.actions;

import com.landemex.models.AHTimeSheetInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetTimeSheetHoursDetailResponse extends AHBaseResponse {

	private static final String TAG = GetTimeSheetHoursDetailResponse.class.getSimpleName();
	public AHTimeSheetInfo timeSheetInfo;	
	/**
	 * optBoolean gives false when the CanActivationBeInstant key is missing.
	 */
	public boolean CanActivationBeInstant;

	public GetTimeSheetHoursDetailResponse(JSONObject jsonObject) throws JSONException {
		super(jsonObject);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		this.timeSheetInfo = AHTimeSheetInfo.fetch(jsonObject);
		this.CanActivationBeInstant = jsonObject.optBoolean("CanActivationBeInstant");
	}
	
	
}
