package com.landemex.util.fingerprint

import android.os.Build
import java.util.Locale

class SupportedFingerprintUtil {

    companion object {
        /**
         * Uses a combination of Build.VERSION_CODES and Build.MODEL to see if the os + device combo is valid for using fingerprint
         */
        protected val UNSUPPORTED_OS_DEVICE_COMBO = mapOf<Int, List<String>>(
            Build.VERSION_CODES.O_MR1 to listOf(
                LG_STYLO_4,
                LG_STYLO_4_ALTERNATE,
                ALCATEL_ONYX
            ),
            Build.VERSION_CODES.P to listOf(NOKIA_3_1_PLUS)
        )

        protected val UNSUPPORTED_MANUFACTURERS = listOf(BLU)


        fun isDeviceSupportedForFingerprint(): Boolean {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val sdkVersion = Build.VERSION.SDK_INT
            // Both checks must pass. The manufacturer check applies on every SDK version, not only
            // on those listed in the combo map.
            return isOSDeviceComboSupportedForFingerprint(model, sdkVersion)
                    && isManufacturerSupportedForFingerprint(manufacturer, model)
        }

        /**
         * Checks for an unsupported OS/device combo.
         */
        fun isOSDeviceComboSupportedForFingerprint(deviceModel: String, sdkVersion: Int): Boolean {
            // SDK versions with no entry in the map are supported for every model.
            if (!UNSUPPORTED_OS_DEVICE_COMBO.keys.contains(sdkVersion)) return true
            for (osVersion in UNSUPPORTED_OS_DEVICE_COMBO.keys) {
                if (sdkVersion == osVersion) {
                    val unsupportedDevices = UNSUPPORTED_OS_DEVICE_COMBO[osVersion]
                    // Model names match by exact, case-sensitive equality, unlike the substring
                    // match used for manufacturers.
                    return !(unsupportedDevices?.contains(deviceModel) ?: false)
                }
            }
            return true
        }

        /**
         * Checks the manufacturer and model for support. If either contains an unsupported manufacturer
         * the device is not supported. Models and manufacturers are matched by substring rather than
         * by equality.
         */
        fun isManufacturerSupportedForFingerprint(manufacturer: String, model: String): Boolean {
            for (blackListedManufacturer in UNSUPPORTED_MANUFACTURERS) {
                // Only the inputs are lowercased, so every entry in UNSUPPORTED_MANUFACTURERS must
                // already be lowercase to match. Any model or manufacturer containing "blu" is
                // rejected.
                if (model.lowercase(Locale.getDefault()).contains(blackListedManufacturer) ||
                    manufacturer.lowercase(Locale.getDefault()).contains(blackListedManufacturer)) {
                    return false
                }
            }
            return true
        }

        /**
         * Must equal Build.MODEL exactly, including case and punctuation.
         */
        const val LG_STYLO_4 = "LM-Q710(FGN)"
        const val LG_STYLO_4_ALTERNATE = "LM-Q710.FG"
        const val NOKIA_3_1_PLUS = "Nokia 3.1 Plus"
        const val ALCATEL_ONYX = "Alcatel_5008R"
        const val BLU = "blu"
    }
}
