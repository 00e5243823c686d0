/*
 * Reads the status reply's Message object into flat fields: user and registration status, several
 * account-setup flags, ids and statuses, plus an optional intercept dialog merged with its reason.
 */
package com.landemex.actions;

import com.landemex.models.AHInterceptObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user and registration status of the user, and an optional intercept dialog.
 */
public class GetBasicUserStatusResponse extends AHBaseResponse {

    private static final String TAG = GetBasicUserStatusResponse.class.getSimpleName();

    private boolean HasPayInfo;
    private boolean HasBankName;
    private boolean HasValidBankLogin;
    private boolean HasEmployerInformation;
    private boolean HasValidBankAccount;
    private boolean AlreadyExists;
    private int UserId;
    private String PayrollStatus;
    private String TimeSheetStatus;
    private String BankVerificationStatus;
    private String AccessToken;

    /**
     * With a non-object Message these stay null; with an object Message a missing key gives an
     * empty string.
     */
    public String UserStatus;
    public String RegistrationStatus;

    /**
     * Built from the InterceptDialog object together with the InterceptReason; null when the server sends no InterceptDialog.
     */
    public AHInterceptObject InterceptObject;

    public GetBasicUserStatusResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        {
            // Every read here uses an opt method, so absent keys give an empty string, false or 0
            // instead of throwing.
            UserStatus                  = jsonObject.optString("UserStatus");
            RegistrationStatus          = jsonObject.optString("RegistrationStatus");
            HasPayInfo                  = jsonObject.optBoolean("HasPayInfo");
            HasBankName                 = jsonObject.optBoolean("HasBankName");
            HasValidBankLogin           = jsonObject.optBoolean("HasValidBankLogin");
            HasEmployerInformation      = jsonObject.optBoolean("HasEmployerInformation");
            HasValidBankAccount         = jsonObject.optBoolean("HasValidBankAccount");
            AlreadyExists               = jsonObject.optBoolean("AlreadyExists");
            AccessToken                 = jsonObject.optString("AccessToken");
            // The server key is UserID with a capital D, unlike the field name.
            UserId                      = jsonObject.optInt("UserID");
            PayrollStatus               = jsonObject.optString("PayrollStatus");
            BankVerificationStatus      = jsonObject.optString("BankVerificationStatus");
            TimeSheetStatus             = jsonObject.optString("TimeSheetStatus");

            JSONObject InterceptDialog = jsonObject.optJSONObject("InterceptDialog");
            if (InterceptDialog != null) {
                // Copies the top-level InterceptReason into the dialog object before fetch, so
                // fetch sees both in one JSONObject; this changes the parsed reply in place, and a
                // missing reason is stored as an empty string.
                InterceptDialog.put("InterceptReason", jsonObject.optString("InterceptReason"));
                InterceptObject = AHInterceptObject.fetch(InterceptDialog);
            } else {
                // optJSONObject also returns null when InterceptDialog is present but not an
                // object, so that case ends here too.
                InterceptObject = null;
            }
        }
    }
}
