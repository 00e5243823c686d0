/*
 * Reads the associate call's reply into fields. Missing keys fall back to the optX defaults: empty
 * strings, 0 and false.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class TSIntegrationAssociatePostResponse extends AHBaseResponse {

	private static final String TAG = TSIntegrationAssociatePostResponse.class.getSimpleName();
	
	private String TimesheetProviderType;
	private String UserName;
	private int EmployerId;
	public String AssociationStatus;
	private boolean Success;
	public String MessageTitle;
	public String MessageContent;

	public TSIntegrationAssociatePostResponse(JSONObject response) throws JSONException {
		super(response);
	}

	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		
		this.TimesheetProviderType = jsonObject.optString("TimesheetProviderType");
		this.UserName = jsonObject.optString("UserName");
		this.EmployerId = jsonObject.optInt("EmployerId");
		this.AssociationStatus = jsonObject.optString("AssociationStatus");
		this.Success = jsonObject.optBoolean("Success");
		// The server's Title and Content keys land in MessageTitle and MessageContent. These are
		// public along with AssociationStatus, while the remaining parsed fields stay private.
		this.MessageTitle = jsonObject.optString("Title");
		this.MessageContent = jsonObject.optString("Content");
	}
}
