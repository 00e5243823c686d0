/*
 * Keeps the signed-in user's access token, user id, user name and registration flow, each cached
 * in a field and backed by an encrypted shared-preferences entry. The constructor settles
 * encryptKey first, and every getter depends on it: it either reuses the stored key or generates
 * and saves a new one. Each getter loads and decrypts its value lazily, and drops a stored value
 * it cannot decrypt. clear() empties the fields and removes every stored entry, including the key.
 */
package com.landemex.models;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.util.AFCryptoUtil;

/**
 * Holds the signed-in user's values. Each one is kept in shared preferences, encrypted under a
 * per-install key stored as "com.landemex.ek".
 */
public final class AHRecognizeUser {
	private final static String TAG = AHRecognizeUser.class.getSimpleName();
	public String accessToken = "";
	public String userId = "";
	public String userName = "";
	public final String encryptKey;
	private String registrationFlow = "";

	/**
	 * When no key is stored yet, a new one is generated and saved. If that throws, the exception
	 * is swallowed and encryptKey ends up empty, so the getters then return stored values without
	 * decrypting them.
	 */
	public AHRecognizeUser() {
		final String ek = SharedPrefsRepositories.getInstance().getString("com.landemex.ek", "");
		String key = "";
		if (ek.contentEquals("")) {
			try {
				key = AFCryptoUtil.generateKey();
				SharedPrefsRepositories.getInstance().putString("com.landemex.ek", key);
			} catch (Exception e) {
			}
		}
		// key is non-empty only when one was just generated, so a key that was already stored is
		// used unchanged.
		encryptKey = (key.contentEquals("")) ? ek : key;
	}

	public final boolean isRecognizedByUserId() {
		return !getSavedUserId().contentEquals("");
	}

	public final boolean isRecognizedByAccessToken() {
		return !getSavedAccessToken().contentEquals("");
	}

	public final String getRegistrationFlow() {
		// Locks on the interned string literal, so all instances share one lock per preference key
		// rather than one lock per object.
		synchronized ("com.landemex.registrationflow") {
			// An empty field means "not loaded yet", so a user with nothing stored causes a
			// preferences read on every call.
			if (registrationFlow.contentEquals("") == true) {
				registrationFlow = SharedPrefsRepositories.getInstance().getString("com.landemex.registrationflow", "");
				if (registrationFlow.contentEquals("") == false && encryptKey.contentEquals("") == false) {
					try {
						registrationFlow = AFCryptoUtil.decrypt(encryptKey, registrationFlow);
					} catch (Exception ex) {
						// A stored value that fails to decrypt with encryptKey is deleted and
						// treated as absent, so later calls do not try it again.
						SharedPrefsRepositories.getInstance().delete("com.landemex.registrationflow");
						registrationFlow = "";
					}
				}
			}
			return registrationFlow;
		}
	}

	public final String getSavedUserId() {
		synchronized ("com.landemex.uid") {
			if (userId.contentEquals("") == true) {
				userId = SharedPrefsRepositories.getInstance().getString("com.landemex.uid", "");
				if (userId.contentEquals("") == false && encryptKey.contentEquals("") == false) {
					try {
						userId = AFCryptoUtil.decrypt(encryptKey, userId);
					} catch (Exception ex) {
						SharedPrefsRepositories.getInstance().delete("com.landemex.uid");
						userId = "";
					}
				}
			}
			return userId;
		}
	}

	public final String getUserName() {
		synchronized ("com.landemex.un") {
			if (userName.contentEquals("") == true) {
				userName = SharedPrefsRepositories.getInstance().getString("com.landemex.un", "");
				if (userName.contentEquals("") == false && encryptKey.contentEquals("") == false) {
					try {
						userName = AFCryptoUtil.decrypt(encryptKey, userName);
					} catch (Exception ex) {
						SharedPrefsRepositories.getInstance().delete("com.landemex.un");
						userName = "";
					}
				}
			}
			return userName;
		}
	}

	/**
	 * Holds the instance monitor as well as the key's literal lock, unlike the other getters.
	 */
	public final synchronized String getSavedAccessToken() {
		synchronized ("com.landemex.at") {
			if (accessToken.contentEquals("") == true) {
				accessToken = SharedPrefsRepositories.getInstance().getString("com.landemex.at", "");
				if (accessToken.contentEquals("") == false && encryptKey.contentEquals("") == false) {
					try {
						accessToken = AFCryptoUtil.decrypt(encryptKey, accessToken);
					} catch (Exception ex) {
						SharedPrefsRepositories.getInstance().delete("com.landemex.at");
						accessToken = "";
					}
				}
			}
			return accessToken;
		}

	}

	/**
	 * encryptKey is final, so this instance keeps the old key in memory. The next instance
	 * constructed will generate a fresh key, because the stored one is deleted here.
	 */
	public final synchronized void clear() {
		accessToken = "";
		userId = "";
		userName = "";
		registrationFlow = "";
		SharedPrefsRepositories.getInstance().delete("com.landemex.ek");
		SharedPrefsRepositories.getInstance().delete("com.landemex.at");
		SharedPrefsRepositories.getInstance().delete("com.landemex.uid");
		SharedPrefsRepositories.getInstance().delete("com.landemex.un");
		SharedPrefsRepositories.getInstance().delete("com.landemex.registrationflow");
	}

}
