package com.ralvorio.biometric.fingerprint

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Shared instances come from LibBiometricComponent rather than direct construction.
 */
class FingerprintGeneralUtil(val sharedPrefs: SharedPrefsRepository, private val userModelPrefs: UserModelPrefs) {

    companion object
}
