/*
 * Holds fixed device lists for fingerprint support checks: device models grouped by Android SDK
 * level, excluded brand names, and a set of supported model names.
 */
package com.ralvorio.biometric.fingerprint

import android.os.Build

internal class SupportedFingerprintUtil {

    companion object {
        /**
         * The keys are Build.VERSION_CODES constants, O_MR1 being API 27 and P being API 28, and
         * each maps to the model names listed for that level.
         */
        internal val sdkLevelModels = mapOf(
            Build.VERSION_CODES.O_MR1 to listOf("LM-Q710(FGN)", "LM-Q710.FG", "Alcatel_5008R"),
            Build.VERSION_CODES.P to listOf("Nokia 3.1 Plus")
        )

        internal val excludedBrands = listOf("blu")

        /**
         * A set, so a model matches only by exact, case-sensitive string equality.
         */
        internal val supportedModels = setOf(
            "ONEPLUS A6013",
            "GM1925",
            "GM1917",
            "GM1915",
            "GM1920",
            "HD1905",
            "HD1907",
            "HD1913",
            "HD1925"
        )
    }
}
