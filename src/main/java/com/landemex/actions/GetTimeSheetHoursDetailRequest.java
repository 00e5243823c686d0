/*
 * Describes a GET request to /timesheet/hours with no request body; its overrides give
 * AHBaseRequest the endpoint, the HTTP method and a factory that wraps the JSON reply in
 * GetTimeSheetHoursDetailResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetTimeSheetHoursDetailRequest extends AHBaseRequest {

	private static final String TAG = GetTimeSheetHoursDetailRequest.class.getSimpleName();

	/**
	 * Only the listeners are passed, since this request sends no JSON model.
	 */
	public GetTimeSheetHoursDetailRequest(Response.Listener listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/timesheet/hours";
	}
	
	@Override
	public final int getMethod() {
		return Method.GET;
	}

	@Override
	protected final Object getResponse(JSONObject jsonObject) throws JSONException {
		return new GetTimeSheetHoursDetailResponse(jsonObject);
	}
	
}
