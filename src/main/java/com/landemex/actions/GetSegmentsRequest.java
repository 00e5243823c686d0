/*
 * Builds a GET request for the user's segments, adding the saved user id as a query parameter when
 * ActiveHours recognizes the user by id.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSegmentsRequest extends AHBaseRequest {

	public static final String TAG = GetSegmentsRequest.class.getSimpleName ();
	public GetSegmentsRequest (Response.Listener listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
	}

	@Override
	final protected Object getResponse(JSONObject in) throws JSONException {
		return new GetSegmentsResponse (in);
	}	
	@Override
	final protected String getEndpoint() {
		final String urlPart = "/segments";
		// The query is added only if recognition is by user id and the saved id is non-null and
		// non-empty. With id "42" the path is "/segments?userid=42"; otherwise it is plain
		// "/segments".
		if (ActiveHours.getInstance().recognizeUser.isRecognizedByUserId()) {
			String ihid = ActiveHours.getInstance().recognizeUser.getSavedUserId();
			if (ihid != null && !ihid.isEmpty()) {
				return urlPart + "?userid=" + ihid;
			}
		}
		return urlPart;
	}	
	@Override
	final public int getMethod() {
		return Method.GET;
	}


}
