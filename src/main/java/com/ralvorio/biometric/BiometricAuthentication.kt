package com.ralvorio.biometric

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

/**
 * Holds the prefs key that BiometricUtil reads to tell whether biometrics are enrolled.
 */
class BiometricAuthentication(val sharedPrefs: SharedPrefsRepository) {
  companion object {
    const val RALVORIO_BIOMETRICS_ENROLLED = "ralvorio_biometrics_enrolled"
  }
}
