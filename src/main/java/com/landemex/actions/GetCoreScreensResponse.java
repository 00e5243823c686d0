/*
 * Parses a core-screens reply by handing the same data object to five model fetchers, one per
 * screen or global section, and keeping each result in a public field for callers to read after
 * construction.
 */
package com.landemex.actions;

import com.landemex.models.AHCoreCancelPendingInfo;
import com.landemex.models.AHCoreCashoutInfo;
import com.landemex.models.AHCoreGlobalsInfo;
import com.landemex.models.AHCoreHomeScreenInfo;
import com.landemex.models.AHCoreTipScreenInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCoreScreensResponse extends AHBaseResponse {
	@SuppressWarnings("unused")
	private static final String TAG = GetCoreScreensResponse.class.getSimpleName ();

	public AHCoreHomeScreenInfo homeScreenInfo;
	public AHCoreCashoutInfo cashoutInfo;
	public AHCoreTipScreenInfo tipScreenInfo;
	public AHCoreCancelPendingInfo cancelPendingInfo;
	public AHCoreGlobalsInfo globalsInfo;

	public GetCoreScreensResponse (JSONObject in) throws JSONException {
		super(in);
	}

	@Override
	final protected void parseData(JSONObject data) throws JSONException {
		data.toString();

		// Each fetch is handed the whole data object, not a sub-object of it, and the five calls
		// run in this fixed order.
		homeScreenInfo = AHCoreHomeScreenInfo.fetch(data);
		cashoutInfo = AHCoreCashoutInfo.fetch(data);
		tipScreenInfo = AHCoreTipScreenInfo.fetch(data);
		cancelPendingInfo = AHCoreCancelPendingInfo.fetch(data);
		globalsInfo = AHCoreGlobalsInfo.fetch(data);
	}
}
