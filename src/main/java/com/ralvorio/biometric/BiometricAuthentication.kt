package com.ralvorio.biometric

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

/**
 * Holds the prefs key that BiometricUtil reads to tell whether biometrics are enrolled.
 */
class BiometricAuthentication(val sharedPrefs: SharedPrefsRepository) {
  /** Whether biometric login is enrolled: the flag that enrolment sets under RALVORIO_BIOMETRICS_ENROLLED. */
  fun isEnrolled(): Boolean = sharedPrefs.getBoolean(RALVORIO_BIOMETRICS_ENROLLED, false)

  fun unenroll() {
    sharedPrefs.putBoolean(RALVORIO_BIOMETRICS_ENROLLED, false)
  }

  companion object {
    const val RALVORIO_BIOMETRICS_ENROLLED = "ralvorio_biometrics_enrolled"
  }
}
