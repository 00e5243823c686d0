/*
 * Reads the user's employer name, id, pay type and a timesheet-provider flag from a reply and
 * saves each one onto the logged-in user held by ActiveHours. The flag is also written to shared
 * preferences under a lock on its key string.
 */
package com.landemex.actions;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHLoggedInUser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsEmployerResponse extends AHBaseResponse
{
	@SuppressWarnings("unused")
	private static final String TAG = GetSettingsEmployerResponse.class.getSimpleName();

	private String employerName;
	private int employerId;
	private String payType;
	private boolean HasProprietaryTimesheetProvider;

	public GetSettingsEmployerResponse(JSONObject in) throws JSONException
	{
		super(in);
	}

	@Override
	final protected void parseData(JSONObject data) throws JSONException
	{
		data.toString();

		employerName = data.optString("EmployerName");
		employerId = data.optInt("EmployerId");

		// An absent PayType reads as 0. Codes 0 to 5 map to names, so 5 becomes "Marketplace",
		// while any other code, such as 9, becomes "Unspecified".
		int type = data.optInt("PayType");

		//		Unspecified = 0,
		//		Hourly = 1,
		//		Salary = 2,
		//		GovtBenefits = 3,
		//		Other = 4,
		//		Marketplace = 5,

		switch (type)
		{
		case 0:
			payType = "Unspecified";
			break;
		case 1:
			payType = "Hourly";
			break;
		case 2:
			payType = "Salary";
			break;
		case 3:
			payType = "GovtBenefits";
			break;
		case 4:
			payType = "Other";
			break;
		case 5:
			payType = "Marketplace";
			break;
		default:		
			payType = "Unspecified";	
			break;
		}

		HasProprietaryTimesheetProvider = data.optBoolean("HasProprietaryTimesheetProvider");

		// add to logged in user info
		ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
		ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
		
		AHLoggedInUser u1 = ActiveHours.getInstance().loggedInUser;
		// Unlike the other values, this flag is set directly on the user and written to
		// preferences here instead of going through a save method.
		synchronized ("com.landemex.employer.HasProprietaryTimesheetProvider") {
			u1.HasProprietaryTimesheetProvider = HasProprietaryTimesheetProvider;
			SharedPrefsRepositories.getInstance().putBoolean("com.landemex.employer.HasProprietaryTimesheetProvider", HasProprietaryTimesheetProvider);
		}
		
		// Pay type is saved last, after the switch above has turned the numeric code into its
		// name.
		ActiveHours.getInstance().loggedInUser.saveUserPayType(payType);
				
		
	}
}
