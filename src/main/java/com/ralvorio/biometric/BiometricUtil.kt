/*
 * Decides whether fingerprint or biometric login can be offered. isBiometricAvailable first
 * screens the device against the model lists and excluded brands in SupportedFingerprintUtil. It
 * then requires both the platform permission and a BIOMETRIC_SUCCESS answer from BiometricManager.
 * shouldPromptFingerprint and canEnroll read shared-preference flags: the declined flag, this
 * object's enrolled flag and BiometricAuthentication's enrolled flag. setFingerprintDeclined
 * writes the declined flag that the other two methods check.
 */
package com.ralvorio.biometric

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ralvorio.biometric.fingerprint.SupportedFingerprintUtil
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import androidx.biometric.BiometricManager
import java.util.Locale

object BiometricUtil {

  private const val FINGERPRINT_SHARED_PREF_IS_DECLINED = "AH_FINGERPRINT_DECLINED"
  private const val FINGERPRINT_SHARED_PREF_FINGERPRINT_ENROLLED = "AH_FINGERPRINT_ENROLLED"

  fun isBiometricAvailable(context: Context?): Boolean {
    if (context == null) {
      return false
    }
    val device = Build.MODEL
    val manufacturer = Build.MANUFACTURER
    val sdkVersion = Build.VERSION.SDK_INT

    // A model found in the model list, or in the list for the current SDK level, is not supported
    val hasSupportedSdk = !SupportedFingerprintUtil.supportedModels.contains(device) &&
      SupportedFingerprintUtil.sdkLevelModels[sdkVersion]?.contains(device) != true

    // Each excluded entry is matched as a substring of the lowercased model and manufacturer. For
    // example, manufacturer "Acme Corp" becomes "acme corp" and is excluded by an entry "acme".
    val isSupportedBrand = SupportedFingerprintUtil.excludedBrands.none {
      device.lowercase(Locale.getDefault()).contains(it) || manufacturer.lowercase(Locale.getDefault()).contains(it)
    }
    if (!(hasSupportedSdk && isSupportedBrand)) {
      return false
    }
    // Below API 28 (P) the check uses USE_FINGERPRINT, and from P onward it uses USE_BIOMETRIC.
    val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) Manifest.permission.USE_FINGERPRINT else Manifest.permission.USE_BIOMETRIC

    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED && BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
  }

  fun shouldPromptFingerprint(isNewUser: Boolean): Boolean {
    val sharedPrefs = SharedPrefsRepositories.getInstance()
    // If any one of the three flags is true there is no prompt, whether the user declined earlier
    // or is enrolled through either enrolment key.
    if (sharedPrefs.getBoolean(FINGERPRINT_SHARED_PREF_IS_DECLINED, false) ||
      sharedPrefs.getBoolean(FINGERPRINT_SHARED_PREF_FINGERPRINT_ENROLLED, false) ||
      BiometricAuthentication(SharedPrefsRepositories.getInstance()).sharedPrefs
        .getBoolean(BiometricAuthentication.RALVORIO_BIOMETRICS_ENROLLED, false)
    ) {
      return false
    }
    // When no flag blocks the prompt, only existing users are prompted, and a new user always gets
    // false.
    return !isNewUser
  }

  /**
   * Enrollment needs a stored credential to protect, and is not offered again once declined or done.
   */
  fun canEnroll(hasStoredCredential: Boolean): Boolean =
    hasStoredCredential && shouldPromptFingerprint(isNewUser = false)

  /**
   * Passing false clears the declined flag, so prompts can return as long as neither enrolled flag
   * is set.
   */
  fun setFingerprintDeclined(isDeclined: Boolean) {
    SharedPrefsRepositories.getInstance().putBoolean(FINGERPRINT_SHARED_PREF_IS_DECLINED, isDeclined)
  }
}
