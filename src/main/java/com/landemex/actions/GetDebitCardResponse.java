/*
 * Reads debit card details from a reply and copies them onto the logged-in user held by
 * ActiveHours, also writing each one to shared preferences. Text fields stay plain on the user
 * object but are encrypted before the preference write when the user's encryption key is
 * non-empty. Month and year are stored as plain ints. Each write happens inside a block locked on
 * its preference key string.
 */
package com.landemex.actions;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHLoggedInUser;
import com.landemex.util.AFCryptoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDebitCardResponse extends AHBaseResponse {
	public static final String TAG = GetDebitCardResponse.class.getSimpleName ();

	public GetDebitCardResponse (JSONObject in) throws JSONException {
		super(in);
	}

	@Override
	final protected void parseData(JSONObject data) throws JSONException {
		
		data.toString();
		
		// optString and optInt fall back to an empty string and 0 when a key is absent, so an
		// absent field overwrites any earlier value instead of leaving it in place.
		String LastFour = data.optString("LastFour");
		String CardType = data.optString("CardType");
		String CardStatus = data.optString("CardStatus");
		int ExpirationYear = data.optInt("ExpirationYear") ;
		int ExpirationMonth = data.optInt("ExpirationMonth") ;
		String CardStatusDisplayText = data.optString("CardStatusDisplayText");
		
		
			AHLoggedInUser u1 = ActiveHours.getInstance().loggedInUser;		
			// Synchronizing on a string literal locks the interned instance, so any block in the
			// process that uses the same literal shares this lock.
			synchronized ("com.landemex.instant.lastfour") {
				u1.LastFour = LastFour;
				if (!u1.encryptKey.contentEquals("")) {
					try {
						// The local is reassigned to ciphertext only after the plain value has
						// been copied to u1, so memory keeps plaintext while preferences receive
						// the encrypted form.
						LastFour = AFCryptoUtil.encrypt(u1.encryptKey, LastFour);
					} catch (Exception e) {
						// on failure an empty value is stored
						LastFour = "";
					}
				}
				SharedPrefsRepositories.getInstance().putString("com.landemex.instant.lastfour", LastFour);
			}
		
			// Card status goes through the user's own save method instead of the inline
			// lock-and-store pattern used for the other fields.
			ActiveHours.getInstance().loggedInUser.saveInstantCardStatus(CardStatus);
		
			u1 = ActiveHours.getInstance().loggedInUser;
			synchronized ("com.landemex.instant.cardtype") {
				u1.CardType = CardType;
				if (!u1.encryptKey.contentEquals("")) {
					try {
						CardType = AFCryptoUtil.encrypt(u1.encryptKey, CardType);
					} catch (Exception e) {
						// on failure an empty value is stored
						CardType = "";
					}
				}
				SharedPrefsRepositories.getInstance().putString("com.landemex.instant.cardtype", CardType);
			}
		
			u1 = ActiveHours.getInstance().loggedInUser;
			synchronized ("com.landemex.instant.expmonth") {
				u1.ExpMonth = ExpirationMonth;
				SharedPrefsRepositories.getInstance().putInt("com.landemex.instant.expmonth", ExpirationMonth);
			}					
			u1 = ActiveHours.getInstance().loggedInUser;
			synchronized ("com.landemex.instant.expyear") {
				u1.ExpYear = ExpirationYear;
				SharedPrefsRepositories.getInstance().putInt("com.landemex.instant.expyear", ExpirationYear);
			}
				
			u1 = ActiveHours.getInstance().loggedInUser;
			synchronized ("com.landemex.instant.cardstatusdisplay") {
				u1.CardStatusDisplay = CardStatusDisplayText;
				if (!u1.encryptKey.contentEquals("")) {
					try {
						CardStatusDisplayText = AFCryptoUtil.encrypt(u1.encryptKey, CardStatusDisplayText);
					} catch (Exception e) {
						// on failure an empty value is stored
						CardStatusDisplayText = "";
					}
				}
				SharedPrefsRepositories.getInstance().putString("com.landemex.instant.cardstatusdisplay", CardStatusDisplayText);
		}
			
		}
	}
