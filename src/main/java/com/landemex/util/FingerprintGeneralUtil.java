/*
 * Gates, sets up and tears down fingerprint login for the app. isFingerprintEligible checks the
 * device, the permission and the system lock state. The other methods read and write three
 * shared-preference entries, an encrypted PIN plus enrolled and declined flags, together with the
 * user model's PIN-user flag. addFingerprintLogin, removeFingerprintLogin and
 * declinedFingerprintLogin each write all four values. isValidFingerprintLogin encrypts a stored
 * plain four-character PIN in place before decrypting it, and clears everything if decryption does
 * not yield four characters.
 */
package com.landemex.util;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHTracking;
import com.landemex.util.fingerprint.SupportedFingerprintUtil;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;

import java.security.SecureRandom;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public class FingerprintGeneralUtil {
    public static final String TAG = FingerprintGeneralUtil.class.getSimpleName();

    // Event name sent to tracking when FingerprintManagerCompat.from returns null.
    private static final String FINGERPRINT_MANAGER_NULL = "fingerprintManagerNull";

    public static final String FINGERPRINT_SECRET_KEY = "AH_FINGERPRINT_SECRET_KEY";
    public static final String FINGERPRINT_PIN = "AH_FINGERPRINT_PIN";
    public static final String FINGERPRINT_ENROLLED = "AH_FINGERPRINT_ENROLLED";
    public static final String FINGERPRINT_DECLINED = "AH_FINGERPRINT_DECLINED";

    // Returns true only when the context is non-null, the device passes the supported-device
    // check, USE_FINGERPRINT is granted, the keyguard is secure, and fingerprint hardware is
    // present with at least one enrolled fingerprint. The checks run in that order and stop at the
    // first failure.
    public static boolean isFingerprintEligible(Context context) {
        if (context == null) {
            return false;
        }

        boolean isSupportedDevice = SupportedFingerprintUtil.Companion.isDeviceSupportedForFingerprint();

        if (!isSupportedDevice) {
            return false;
        }

        boolean canUseFingerprint = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
            == PackageManager.PERMISSION_GRANTED;

        if (!canUseFingerprint) {
            return false;
        }

        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);

        // This branch records a tracking event before reporting the device as ineligible.
        if (fingerprintManager == null) {
            AHTracking.logEvent(FINGERPRINT_MANAGER_NULL);
            return false;
        }

        return keyguardManager.isKeyguardSecure() && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    // Builds a four-digit string from independent SecureRandom digits 0-9, kept as strings so
    // leading zeros survive; for example, draws 0, 4, 2, 7 give "0427". Nothing is stored here,
    // and the log line is the only side effect.
    public static String setRandomPin() {
        Timber.i("setup Fingerprint PIN");

        SecureRandom random = new SecureRandom();

        String[] pinArray = new String[4];
        for (int i = 0; i < pinArray.length; i++) {
            pinArray[i] = String.valueOf(random.nextInt(10));
        }

        return pinArray[0] + pinArray[1] + pinArray[2] + pinArray[3];
    }

    // True only for a user who has neither declined nor enrolled and is not a PIN user. After
    // removeFingerprintLogin all three conditions hold; after declinedFingerprintLogin the result
    // is false.
    public static boolean isOpenToFingerprint() {
        return !SharedPrefsRepositories.INSTANCE.getInstance().getBoolean(FINGERPRINT_DECLINED, false)
            && !SharedPrefsRepositories.INSTANCE.getInstance().getBoolean(FINGERPRINT_ENROLLED, false)
            && !ActiveHours.getInstance().getUserModel().getIsPinUser();
    }

    // Requires enrolled, not a PIN user and not declined, then checks that the stored PIN decrypts
    // to four characters. Failing the decrypt check wipes the enrollment through
    // removeFingerprintLogin, while failing the flag checks changes nothing.
    public static boolean isValidFingerprintLogin() {
        boolean userEnrolled = SharedPrefsRepositories.INSTANCE.getInstance().getBoolean(FINGERPRINT_ENROLLED, false);
        boolean pinUser = ActiveHours.getInstance().getUserModel().getIsPinUser();
        boolean userDeclined = SharedPrefsRepositories.INSTANCE.getInstance().getBoolean(FINGERPRINT_DECLINED, false);

        if (!userEnrolled || pinUser || userDeclined) {
            return false;
        }
        String cipherPin = SharedPrefsRepositories.INSTANCE.getInstance().getString(FINGERPRINT_PIN);
        // A missing entry is treated as empty so the length checks below never call length on
        // null.
        if (cipherPin == null) {
            cipherPin = "";
        }

        // A stored value of PIN length is still plain text; encrypt it in place
        if (cipherPin.length() == 4) {
            cipherPin = Encryption.encryptString(cipherPin, Encryption.Source.Fingerprint);
            Timber.tag(TAG).d("cipherPin = %s", cipherPin);
            SharedPrefsRepositories.INSTANCE.getInstance().putString(FINGERPRINT_PIN, cipherPin);
        }

        // An empty stored value skips the encryption step and goes straight to decryption.
        String decryptedPin = Encryption.decryptString(cipherPin, Encryption.Source.Fingerprint);

        return basicDecryptedPinLengthCheck(decryptedPin);
    }

    // Any length other than four clears the stored PIN and all flags, so the next
    // isValidFingerprintLogin returns false at its flag check.
    private static boolean basicDecryptedPinLengthCheck(String pin) {
        if (pin.length() == 4) {
            return true;
        }

        removeFingerprintLogin();
        return false;
    }

    // Stores the PIN encrypted and sets the flags so that isValidFingerprintLogin passes its flag
    // gate and isOpenToFingerprint returns false.
    public static void addFingerprintLogin(String pin) {
        String cipherPin = Encryption.encryptString(pin, Encryption.Source.Fingerprint);

        SharedPrefsRepositories.INSTANCE.getInstance().putString(FINGERPRINT_PIN, cipherPin);
        ActiveHours.getInstance().getUserModel().setIsPinUser(false);
        SharedPrefsRepositories.INSTANCE.getInstance().putBoolean(FINGERPRINT_ENROLLED, true);
        SharedPrefsRepositories.INSTANCE.getInstance().putBoolean(FINGERPRINT_DECLINED, false);
    }

    public static void removeFingerprintLogin() {
        SharedPrefsRepositories.INSTANCE.getInstance().putString(FINGERPRINT_PIN, "");
        ActiveHours.getInstance().getUserModel().setIsPinUser(false);

        SharedPrefsRepositories.INSTANCE.getInstance().putBoolean(FINGERPRINT_ENROLLED, false);
        SharedPrefsRepositories.INSTANCE.getInstance().putBoolean(FINGERPRINT_DECLINED, false);
    }

    // Same as removeFingerprintLogin except that the declined flag is set, which keeps
    // isOpenToFingerprint returning false.
    public static void declinedFingerprintLogin() {
        SharedPrefsRepositories.INSTANCE.getInstance().putString(FINGERPRINT_PIN, "");
        ActiveHours.getInstance().getUserModel().setIsPinUser(false);

        SharedPrefsRepositories.INSTANCE.getInstance().putBoolean(FINGERPRINT_ENROLLED, false);
        SharedPrefsRepositories.INSTANCE.getInstance().putBoolean(FINGERPRINT_DECLINED, true);
    }
}
