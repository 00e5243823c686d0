/*
 * Parses the user's bank details and saves them onto the logged-in user held by ActiveHours.
 * Account type, bank name and bank id go through the user's save methods. The other values are set
 * on the user object and written to shared preferences, each under its own key and inside a block
 * locked on that key string. Text values are encrypted with the user's key before the preference
 * write whenever that key is non-empty, while the in-memory copy stays plain.
 */
package com.landemex.actions;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHLoggedInUser;
import com.landemex.util.AFCryptoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsBankDetailsResponse extends AHBaseResponse
{
	@SuppressWarnings("unused")
	private static final String TAG = GetSettingsBankDetailsResponse.class.getSimpleName();

	/**
	 * These fields only stage parsed values for the save steps in parseData; no getters expose
	 * them.
	 */
	private int BankId;
	private String BankName;
	private String BankLoginFieldOneValue;
	private String BankLoginFieldOneLabel;
	private String BankLoginFieldTwoLabel;
	private String BankLoginFieldThreeLabel;
	private boolean HasBankLoginFieldOne;
	private boolean HasBankLoginFieldTwo;
	private boolean HasBankLoginFieldThree;
	private String RoutingNumber;
	private String AccountNumber;
	private String BankUrl;

	private String AccountType;

	public GetSettingsBankDetailsResponse(JSONObject in) throws JSONException
	{
		super(in);
	}

	@Override
	final protected void parseData(JSONObject data) throws JSONException
	{
		data.toString();

		// getInt throws JSONException when BankId is absent or not numeric, and because it runs
		// first the method stops before anything is saved. The other keys fall back to empty
		// strings, false or 0.
		BankId = data.getInt("BankId");
		BankName = data.optString("BankName");
		BankLoginFieldOneValue = data.optString("BankLoginFieldOneValue");
		BankLoginFieldOneLabel = data.optString("BankLoginFieldOneLabel");
		BankLoginFieldTwoLabel = data.optString("BankLoginFieldTwoLabel");
		BankLoginFieldThreeLabel = data.optString("BankLoginFieldThreeLabel");

		HasBankLoginFieldOne = data.optBoolean("HasBankLoginFieldOne");
		HasBankLoginFieldTwo = data.optBoolean("HasBankLoginFieldTwo");
		HasBankLoginFieldThree = data.optBoolean("HasBankLoginFieldThree");

		RoutingNumber = data.optString("RoutingNumber");
		AccountNumber = data.optString("AccountNumber");

		BankUrl = data.optString("BankUrl");

		// An absent AccountType reads as 0. For example, 2 maps to "Savings", and any code outside
		// 0 to 3, such as 7, maps to "Unspecified".
		int type = data.optInt("AccountType");
		// Unspecified = 0,
		// Checking = 1,
		// Savings = 2,
		// Other = 3,

		switch (type)
		{
		case 0:
			AccountType = "Unspecified";
			break;
		case 1:
			AccountType = "Checking";
			break;
		case 2:
			AccountType = "Savings";
			break;
		case 3:
			AccountType = "Other";
			break;
		default:		
			AccountType = "Unspecified";
			break;
		}

		// These three calls run before the inline blocks below, so the type, name and id are
		// already saved if a later step throws.
		ActiveHours.getInstance().loggedInUser.saveUserBankAccountType(AccountType);
		ActiveHours.getInstance().loggedInUser.saveBankName(BankName);
		ActiveHours.getInstance().loggedInUser.saveBankId(BankId);

		// loggedInUser must be set before parsing runs. It is read again before each block, so
		// every block writes to whichever user object is current at that moment.
		AHLoggedInUser u1 = ActiveHours.getInstance().loggedInUser;
		String accountNumber = AccountNumber;
		// The lock is the interned string literal that also serves as the preference key, so other
		// code synchronizing on the same literal waits on this block.
		synchronized ("com.landemex.settings.bank.account") {
			// The plain account number goes on the user object first. Only the local copy is then
			// replaced by ciphertext for storage, so memory and preferences hold different forms.
			u1.hiddenBankAccountNumber = accountNumber;
			if (!u1.encryptKey.contentEquals("")) {
				try {
					accountNumber = AFCryptoUtil.encrypt(u1.encryptKey, accountNumber);
				} catch (Exception e) {
					// on failure an empty value is stored
					accountNumber = "";
				}
			}
			SharedPrefsRepositories.getInstance().putString("com.landemex.settings.bank.account", accountNumber);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		String routingNumber = RoutingNumber;
		synchronized ("com.landemex.settings.bank.routing") {
			u1.hiddenBankRoutingNumber = routingNumber;
			if (!u1.encryptKey.contentEquals("")) {
				try {
					routingNumber = AFCryptoUtil.encrypt(u1.encryptKey, routingNumber);
				} catch (Exception e) {
					// on failure an empty value is stored
					routingNumber = "";
				}
			}
			SharedPrefsRepositories.getInstance().putString("com.landemex.settings.bank.routing", routingNumber);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		// The three has-field flags are stored as plain booleans with no encryption step.
		synchronized ("com.landemex.settings.bank.hasfield1") {
			u1.hasBankLoginField1 = HasBankLoginFieldOne;
			SharedPrefsRepositories.getInstance().putBoolean("com.landemex.settings.bank.hasfield1", HasBankLoginFieldOne);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		synchronized ("com.landemex.settings.bank.hasfield2") {
			u1.hasBankLoginField2 = HasBankLoginFieldTwo;
			SharedPrefsRepositories.getInstance().putBoolean("com.landemex.settings.bank.hasfield2", HasBankLoginFieldTwo);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		synchronized ("com.landemex.settings.bank.hasfield3") {
			u1.hasBankLoginField3 = HasBankLoginFieldThree;
			SharedPrefsRepositories.getInstance().putBoolean("com.landemex.settings.bank.hasfield3", HasBankLoginFieldThree);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		String label1 = BankLoginFieldOneLabel;
		synchronized ("com.landemex.settings.bank.label1") {
			u1.openBankLoginLabel1 = label1;
			if (!u1.encryptKey.contentEquals("")) {
				try {
					label1 = AFCryptoUtil.encrypt(u1.encryptKey, label1);
				} catch (Exception e) {
					// on failure an empty value is stored
					label1 = "";
				}
			}
			SharedPrefsRepositories.getInstance().putString("com.landemex.settings.bank.label1", label1);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		String label2 = BankLoginFieldTwoLabel;
		synchronized ("com.landemex.settings.bank.label2") {
			u1.openBankLoginLabel2 = label2;
			if (!u1.encryptKey.contentEquals("")) {
				try {
					label2 = AFCryptoUtil.encrypt(u1.encryptKey, label2);
				} catch (Exception e) {
					// on failure an empty value is stored
					label2 = "";
				}
			}
			SharedPrefsRepositories.getInstance().putString("com.landemex.settings.bank.label2", label2);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		String label3 = BankLoginFieldThreeLabel;
		synchronized ("com.landemex.settings.bank.label3") {
			u1.openBankLoginLabel3 = label3;
			if (!u1.encryptKey.contentEquals("")) {
				try {
					label3 = AFCryptoUtil.encrypt(u1.encryptKey, label3);
				} catch (Exception e) {
					// on failure an empty value is stored
					label3 = "";
				}
			}
			SharedPrefsRepositories.getInstance().putString("com.landemex.settings.bank.label3", label3);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		String value1 = BankLoginFieldOneValue;
		// Only the first login value is saved here, although labels are saved for all three
		// fields.
		synchronized ("com.landemex.settings.bank.value1") {
			u1.hiddenBankLoginValue1 = value1;
			if (!u1.encryptKey.contentEquals("")) {
				try {
					value1 = AFCryptoUtil.encrypt(u1.encryptKey, value1);
				} catch (Exception e) {
					// on failure an empty value is stored
					value1 = "";
				}
			}
			SharedPrefsRepositories.getInstance().putString("com.landemex.settings.bank.value1", value1);
		}
		u1 = ActiveHours.getInstance().loggedInUser;
		String bankUrl = BankUrl;
		// The bank URL uses a key outside the settings.bank prefix but follows the same set,
		// encrypt and store sequence.
		synchronized ("com.landemex.bankurl") {
			u1.bankURL = bankUrl;
			if (!u1.encryptKey.contentEquals("")) {
				try {
					bankUrl = AFCryptoUtil.encrypt(u1.encryptKey, bankUrl);
				} catch (Exception e) {
					// on failure an empty value is stored
					bankUrl = "";
				}
			}
			SharedPrefsRepositories.getInstance().putString("com.landemex.bankurl", bankUrl);
		}
	}
}
