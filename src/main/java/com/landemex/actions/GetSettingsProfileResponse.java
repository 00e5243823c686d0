/*
 * Parses a profile settings reply into a phone number and five address parts, then copies each
 * value onto the logged-in user held by the ActiveHours singleton and writes it to shared
 * preferences. All six fields are read before any storing starts. Each stored field then runs the
 * same block: take a lock on its preference key, set the plain value on the user, encrypt a local
 * copy when the user's encryption key is non-empty, and store that copy under the same key.
 */
package com.landemex.actions;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHLoggedInUser;
import com.landemex.util.AFCryptoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsProfileResponse extends AHBaseResponse {

	private static final String TAG = GetSettingsProfileResponse.class.getSimpleName();
	
	/**
	 * Plain values as parsed; the encrypted forms are kept only in shared preferences.
	 */
	private String phone;
	private String address1;
	private String address2;
	private String city;
	private String state;
	private String zip;

	public GetSettingsProfileResponse(JSONObject jsonObject)
			throws JSONException {
		super(jsonObject);
	}

	/**
	 * Reads the top-level Phone key and the nested Address object, then stores each value in turn:
	 * phone, address1, address2, city, state, zip.
	 */
	@Override
	protected final void parseData(JSONObject jsonObject) throws JSONException {

		jsonObject.toString();
		
        this.phone  = jsonObject.optString("Phone");
        // A missing or non-object Address becomes an empty object, so each address part comes out
        // as the empty string from optString rather than as null.
        final JSONObject addressObject = jsonObject.optJSONObject("Address") != null
                ? jsonObject.optJSONObject("Address") : new JSONObject();
        this.address1  = addressObject.optString("Address1");
        this.address2 = addressObject.optString("Address2");
        this.city  = addressObject.optString("City");
        this.state  = addressObject.optString("State");
        this.zip  = addressObject.optString("ZipCode");
        
        // Keep each value on the logged-in user and store it, encrypted when the user has a key.
        AHLoggedInUser loggedInUser = ActiveHours.getInstance().loggedInUser;
        // A local copy is encrypted so that the field and the user keep the plain value while
        // preferences get the encrypted one.
        String phone = this.phone;
        // The same literal is both the lock and the preference key; the five blocks below repeat
        // this pattern, each with its own key.
        synchronized ("com.landemex.settings.profile.phone") {
            loggedInUser.phone = phone;
            if (!loggedInUser.encryptKey.contentEquals("")) {
                try {
                    phone = AFCryptoUtil.encrypt(loggedInUser.encryptKey, phone);
                } catch (Exception e) {}
            }
            SharedPrefsRepositories.getInstance().putString("com.landemex.settings.profile.phone", phone);
        }
        
        // The user is read from the singleton again before each field rather than reusing the
        // earlier reference.
        loggedInUser = ActiveHours.getInstance().loggedInUser;
        String address1 = this.address1;
        synchronized ("com.landemex.settings.profile.address1") {
            loggedInUser.address1 = address1;
            if (!loggedInUser.encryptKey.contentEquals("")) {
                try {
                    address1 = AFCryptoUtil.encrypt(loggedInUser.encryptKey, address1);
                } catch (Exception e) {}
            }
            SharedPrefsRepositories.getInstance().putString("com.landemex.settings.profile.address1", address1);
        }
        
        loggedInUser = ActiveHours.getInstance().loggedInUser;
        String address2 = this.address2;
        synchronized ("com.landemex.settings.profile.address2") {
            loggedInUser.address2 = address2;
            if (!loggedInUser.encryptKey.contentEquals("")) {
                try {
                    address2 = AFCryptoUtil.encrypt(loggedInUser.encryptKey, address2);
                } catch (Exception e) {}
            }
            SharedPrefsRepositories.getInstance().putString("com.landemex.settings.profile.address2", address2);
        }
        
        loggedInUser = ActiveHours.getInstance().loggedInUser;
        String city = this.city;
        synchronized ("com.landemex.settings.profile.city") {
            loggedInUser.city = city;
            if (!loggedInUser.encryptKey.contentEquals("")) {
                try {
                    city = AFCryptoUtil.encrypt(loggedInUser.encryptKey, city);
                } catch (Exception e) {}
            }
            SharedPrefsRepositories.getInstance().putString("com.landemex.settings.profile.city", city);
        }
        
        loggedInUser = ActiveHours.getInstance().loggedInUser;
        String state = this.state;
        synchronized ("com.landemex.settings.profile.state") {
            loggedInUser.state = state;
            if (!loggedInUser.encryptKey.contentEquals("")) {
                try {
                    state = AFCryptoUtil.encrypt(loggedInUser.encryptKey, state);
                } catch (Exception e) {}
            }
            SharedPrefsRepositories.getInstance().putString("com.landemex.settings.profile.state", state);
        }
        
        loggedInUser = ActiveHours.getInstance().loggedInUser;
        String zip = this.zip;
        synchronized ("com.landemex.settings.profile.zip") {
            loggedInUser.zip = zip;
            if (!loggedInUser.encryptKey.contentEquals("")) {
                try {
                    zip = AFCryptoUtil.encrypt(loggedInUser.encryptKey, zip);
                } catch (Exception e) {}
            }
            SharedPrefsRepositories.getInstance().putString("com.landemex.settings.profile.zip", zip);
        }
	}

}
