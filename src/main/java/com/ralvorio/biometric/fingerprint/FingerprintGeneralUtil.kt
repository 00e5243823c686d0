package com.ralvorio.biometric.fingerprint

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Shared instances come from LibBiometricComponent rather than direct construction.
 */
class FingerprintGeneralUtil(val sharedPrefs: SharedPrefsRepository, private val userModelPrefs: UserModelPrefs) {

    /**
     * Clears the stored fingerprint PIN and the enrolled and declined flags, and the user stops
     * being a PIN user.
     */
    fun removeFingerprintLogin() {
        sharedPrefs.putString(FINGERPRINT_PIN, "")
        userModelPrefs.setPinUser(false)
        sharedPrefs.putBoolean(FINGERPRINT_ENROLLED, false)
        sharedPrefs.putBoolean(FINGERPRINT_DECLINED, false)
    }

    companion object {
        const val FINGERPRINT_PIN = "AH_FINGERPRINT_PIN"
        const val FINGERPRINT_ENROLLED = "AH_FINGERPRINT_ENROLLED"
        const val FINGERPRINT_DECLINED = "AH_FINGERPRINT_DECLINED"
    }
}
