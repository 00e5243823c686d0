/*
 * Parses the sign-in response and copies it into the app's shared session state. It reads profile,
 * status and onboarding fields, derives four supported-type flags from the pay, account, deposit
 * and clock-in strings, and identifies the user to Helpshift and Localytics. The token, user id,
 * user name, registration status and user status go to fields of the ActiveHours singleton's
 * recognizeUser or loggedInUser, and also to SharedPrefsRepositories, encrypted when that holder's
 * encryptKey is non-empty. Boolean flags are written to both places unencrypted. Last, an optional
 * intercept dialog is turned into InterceptObject.
 */
package com.landemex.actions;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHLoggedInUser;
import com.landemex.models.AHRecognizeUser;
import com.landemex.util.AFCryptoUtil;
import com.helpshift.Helpshift;
import com.localytics.android.Localytics;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterAuthenticateResponse extends AHBaseResponse {
    private static final String TAG = MasterAuthenticateResponse.class.getSimpleName();
	/**
	 * Built at the end of parseData from the InterceptDialog object with InterceptReason merged
	 * in, or null when the response has no such object.
	 */
	public AHInterceptObject InterceptObject;
	
    /**
     * Hands the JSON to AHBaseResponse; the parseData override below is where every field of this
     * response is read and stored.
     */
    public MasterAuthenticateResponse(JSONObject response) throws JSONException {
       super(response);
    }
	
	@Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
		jsonObject.toString();
		// optString and optBoolean never throw here: a missing key gives "" for strings and false
		// for booleans, so a sparse response saves empty statuses and cleared flags.
		String UserStatus = jsonObject.optString("UserStatus");
		String RegistrationStatus = jsonObject.optString("RegistrationStatus"); 		
		boolean HasBankName = jsonObject.optBoolean("HasBankName"); 
		boolean HasBankLogin = jsonObject.optBoolean("HasValidBankLogin");
		boolean HasEmployerInformation = jsonObject.optBoolean("HasEmployerInformation");
		boolean HasBankAccount = jsonObject.optBoolean("HasValidBankAccount");
		boolean HasValidDebitVerificationStatus = jsonObject.optBoolean("HasValidDebitVerificationStatus");
		boolean AlreadyExists = jsonObject.optBoolean("AlreadyExists");
		String PayType;
		if(jsonObject.optString("PayType") != null){
			PayType = jsonObject.optString("PayType");
		} else {
			PayType = "";
		}
		String BankAccountType;
		if(jsonObject.optString("BankAccountType") != null){
			BankAccountType = jsonObject.optString("BankAccountType");
		} else {
			BankAccountType = "";
		}
		String PaymentType;
		if(jsonObject.optString("PaymentType") != null){
			PaymentType = jsonObject.optString("PaymentType");
		} else {
			PaymentType = "";
		}
		String ClockInType;
		if(jsonObject.optString("ClockInType") != null){
			ClockInType = jsonObject.optString("ClockInType");
		} else {
			ClockInType = "";
		}

		// Each flag is true only for the exact names tested, ignoring case; any other value,
		// including the empty one from a missing key, gives false.
		boolean HasSupportedPayType;
		boolean HasSupportedBankAccountType;
		boolean HasSupportedDepositType;
		boolean HasSupportedClockInType;

		// Example: PayType "hourly" or "MARKETPLACE" gives true, while "Salary" gives false.
		if(PayType.equalsIgnoreCase("Hourly") || PayType.equalsIgnoreCase("Marketplace")) {
			HasSupportedPayType = true;
		} else {
			HasSupportedPayType = false;
		}
		// Example: "savings" or "CHECKING" gives true, while any other account type gives false.
		if(BankAccountType.equalsIgnoreCase("Checking") || BankAccountType.equalsIgnoreCase("Savings")) {
			HasSupportedBankAccountType = true;
		} else {
			HasSupportedBankAccountType = false;
		}
		if(PaymentType.equalsIgnoreCase("BankDeposit")) {
			HasSupportedDepositType = true;
		} else {
			HasSupportedDepositType = false;
		}
		if(ClockInType.equalsIgnoreCase("Electronic")) {
			HasSupportedClockInType = true;
		} else {
			HasSupportedClockInType = false;
		}


		String AccessToken = jsonObject.optString("AccessToken");		
		String UserName = jsonObject.optString("UserName");
		String UserId = jsonObject.optString("UserID");
		String FirstName = jsonObject.optString("FirstName");
		String LastName = jsonObject.optString("LastName");
		String DebitVerificationStatus = jsonObject.optString("DebitVerificationStatus"); 
		// Display name sent to Helpshift; with both name keys missing it is a single space.
		String user = FirstName + " " + LastName;

		// Any exception from either SDK call is caught, so a failure to identify the user does not
		// stop the session data below from being stored.
		try{
		//Identify the user to Helpshift and Localytics
		Helpshift.setNameAndEmail(user, UserName);
		Localytics.setIdentifier("username", UserName);
		
		} catch(Exception ex){

		}
		
    	//store bearer token, user id and user name (encrypted when a key is set)
    	AHRecognizeUser recognizeUser = ActiveHours.getInstance().recognizeUser;
    	// The in-memory field takes the plaintext token before the local is overwritten with
    	// ciphertext, so memory keeps the usable token while only the stored copy is encrypted.
    	// Locking on the key literal, which Java interns, serializes this block with any other
    	// block that locks on the same literal.
    	synchronized ("com.landemex.at") {
    		recognizeUser.accessToken = AccessToken;
    		if (!recognizeUser.encryptKey.contentEquals("")) {
    			try {
    				AccessToken = AFCryptoUtil.encrypt(recognizeUser.encryptKey, AccessToken);
    			} catch (Exception e) {
    			}
    		}
    		// With an empty encryptKey the encryption step is skipped and the token is stored
    		// exactly as received.
    		SharedPrefsRepositories.getInstance().putString("com.landemex.at", AccessToken);
    	}
    	// Same pattern for the user id: plaintext into recognizeUser.userId, then a copy into
    	// prefs that is encrypted when a key is set, under its own lock literal.
    	AHRecognizeUser recognizeUserForId = ActiveHours.getInstance().recognizeUser;
    	String storedUserId = String.valueOf(UserId);
    	synchronized ("com.landemex.uid") {
    		recognizeUserForId.userId = storedUserId;
    		if (!recognizeUserForId.encryptKey.contentEquals("")) {
    			try {
    				storedUserId = AFCryptoUtil.encrypt(recognizeUserForId.encryptKey, storedUserId);
    			} catch (Exception e) {
    			}
    		}
    		SharedPrefsRepositories.getInstance().putString("com.landemex.uid", storedUserId);
    	}
    	AHRecognizeUser recognizeUserForName = ActiveHours.getInstance().recognizeUser;
    	// UserName is reassigned to ciphertext in this block, so the Helpshift and Localytics
    	// calls above must stay before it to receive the readable name.
    	synchronized ("com.landemex.un") {
    		recognizeUserForName.userName = UserName;
    		if (!recognizeUserForName.encryptKey.contentEquals("")) {
    			try {
    				UserName = AFCryptoUtil.encrypt(recognizeUserForName.encryptKey, UserName);
    			} catch (Exception e) {
    			}
    		}
    		SharedPrefsRepositories.getInstance().putString("com.landemex.un", UserName);
    	}

    	//write bank account type to shared prefs
    	ActiveHours.getInstance().loggedInUser.saveUserBankAccountType(BankAccountType);
    	
    	//write pay type to shared prefs
    	ActiveHours.getInstance().loggedInUser.saveUserPayType(PayType);
    	
    	//write user status to shared prefs
    	AHLoggedInUser loggedInUser = ActiveHours.getInstance().loggedInUser;
    	// Registration status and then user status follow the same pattern: plaintext into memory,
    	// then a prefs copy that is encrypted when a key is set, each keyed and locked by its own
    	// literal.
    	synchronized ("com.landemex.registrationstatus") {
    		loggedInUser.RegistrationStatus = RegistrationStatus;
    		if (!loggedInUser.encryptKey.contentEquals("")) {
    			try {
    				RegistrationStatus = AFCryptoUtil.encrypt(loggedInUser.encryptKey, RegistrationStatus);
    			} catch (Exception e) {
    			}
    		}
    		SharedPrefsRepositories.getInstance().putString("com.landemex.registrationstatus", RegistrationStatus);
    	}
    	AHLoggedInUser loggedInUserForStatus = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.userstatus") {
    		loggedInUserForStatus.userStatus = UserStatus;
    		if (!loggedInUserForStatus.encryptKey.contentEquals("")) {
    			try {
    				UserStatus = AFCryptoUtil.encrypt(loggedInUserForStatus.encryptKey, UserStatus);
    			} catch (Exception e) {
    			}
    		}
    		SharedPrefsRepositories.getInstance().putString("com.landemex.userstatus", UserStatus);
    	}

    	//write on boarding flags to shared prefs
    	ActiveHours.getInstance().loggedInUser.saveFirstName(FirstName);
    	ActiveHours.getInstance().loggedInUser.saveLastName(LastName);
    	AHLoggedInUser loggedInUserForBankName = ActiveHours.getInstance().loggedInUser;
    	// Boolean flags are not encrypted: each block sets the loggedInUser field and writes the
    	// same value to prefs under one lock literal.
    	synchronized ("com.landemex.hasbankname") {
    		loggedInUserForBankName.HasBankName = HasBankName;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hasbankname", HasBankName);
    	}
    	AHLoggedInUser loggedInUserForBankLogin = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.hasbanklogin") {
    		loggedInUserForBankLogin.HasBankLogin = HasBankLogin;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hasbanklogin", HasBankLogin);
    	}
    	AHLoggedInUser loggedInUserForEmployer = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.hasemployerinformation") {
    		loggedInUserForEmployer.HasEmployerInformation = HasEmployerInformation;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hasemployerinformation", HasEmployerInformation);
    	}
    	AHLoggedInUser loggedInUserForBankAccount = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.hasbankaccount") {
    		loggedInUserForBankAccount.HasBankAccount = HasBankAccount;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hasbankaccount", HasBankAccount);
    	}
    	AHLoggedInUser loggedInUserForDebit = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.hasvaliddebitverificationstatus") {
    		loggedInUserForDebit.HasValidDebitVerificationStatus = HasValidDebitVerificationStatus;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hasvaliddebitverificationstatus",
    				HasValidDebitVerificationStatus);
    	}
    	AHLoggedInUser loggedInUserForExists = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.alreadyexists") {
    		loggedInUserForExists.AlreadyExists = AlreadyExists;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.alreadyexists", AlreadyExists);
    	}
    	// Of the four supported flags, only the pay-type one goes through a save helper; the other
    	// three are set and written inline below.
    	ActiveHours.getInstance().loggedInUser.saveHasSupportedPayType(HasSupportedPayType);
    	AHLoggedInUser loggedInUserForAccountType = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.hassupportedbankaccounttype") {
    		loggedInUserForAccountType.HasSupportedBankAccountType = HasSupportedBankAccountType;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hassupportedbankaccounttype", HasSupportedBankAccountType);
    	}
    	AHLoggedInUser loggedInUserForDeposit = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.hassupporteddeposittype") {
    		loggedInUserForDeposit.HasSupportedDepositType = HasSupportedDepositType;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hassupporteddeposittype", HasSupportedDepositType);
    	}
    	AHLoggedInUser loggedInUserForClockIn = ActiveHours.getInstance().loggedInUser;
    	synchronized ("com.landemex.hassupportedclockintype") {
    		loggedInUserForClockIn.HasSupportedClockInType = HasSupportedClockInType;
    		SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hassupportedclockintype", HasSupportedClockInType);
    	}
    	// Debit verification status is saved as the raw string; the separate
    	// HasValidDebitVerificationStatus boolean was stored above.
    	ActiveHours.getInstance().loggedInUser.saveDebitVerificationStatus(DebitVerificationStatus);

    	//Parse out intercept object
    	JSONObject InterceptDialog = jsonObject.optJSONObject("InterceptDialog");
    	
    	//If there is a intercept object then fetch it
    	if (InterceptDialog != null) {
    		
    		// InterceptReason sits at the top level of the response, so it is copied into the
    		// dialog object before AHInterceptObject.fetch reads it. This changes that object, and
    		// a missing reason is copied as "".
    		InterceptDialog.put("InterceptReason", jsonObject.optString("InterceptReason"));     		
        	InterceptObject = AHInterceptObject.fetch(InterceptDialog);
    	} else {
    		// Without a dialog the field is null, so an intercept is present only when the
    		// response carried one.
    		InterceptObject = null;
    	}
    	
    }

}
