/*
 * Parses one provider's login requirements. The field list comes from passing the whole reply to
 * AHTSIntegrationLoginFields.fetch. Alongside it, the page texts, button label, auth behaviour
 * type and OAuth URL are read as plain strings.
 */
package com.landemex.actions;

import com.landemex.models.AHTSIntegrationLoginFields;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationProviderFieldsGetResponse extends AHBaseResponse {

	private static final String TAG = TSIntegrationProviderFieldsGetResponse.class.getSimpleName();
	
	public AHTSIntegrationLoginFields providerLoginList;
	public String AuthBehaviorType;
	public String PageTitle;
	public String PageContent;
	public String ButtonText;
	public String OAuthUrl;

	public TSIntegrationProviderFieldsGetResponse(JSONObject response) throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		this.providerLoginList = AHTSIntegrationLoginFields.fetch(jsonObject);
		
		// Each optString gives an empty string when its key is absent. Callers therefore see ""
		// rather than null, for example when OAuthUrl is missing.
		this.AuthBehaviorType = jsonObject.optString("AuthBehaviorType");
		this.PageTitle = jsonObject.optString("PageTitle");
		this.PageContent = jsonObject.optString("PageContent");
		this.ButtonText = jsonObject.optString("ButtonText");
		this.OAuthUrl = jsonObject.optString("OAuthUrl");
	}
}
