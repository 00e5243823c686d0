/*
 * Wraps the reply to the bank balance request, handing the whole JSON object to
 * AHBankBalanceInfo.fetch to fill balanceInfo.
 */
package com.landemex.actions;

import com.landemex.models.AHBankBalanceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetUserBankBalanceResponse extends AHBaseResponse {

	private static final String TAG = GetTimeSheetHoursDetailResponse.class.getSimpleName();
	public AHBankBalanceInfo balanceInfo;

	public GetUserBankBalanceResponse(JSONObject jsonObject) throws JSONException {
		super(jsonObject);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		this.balanceInfo = AHBankBalanceInfo.fetch(jsonObject);
	}
	
	
}
