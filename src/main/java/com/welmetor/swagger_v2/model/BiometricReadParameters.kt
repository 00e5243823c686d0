/*
 * Carries the success of a biometric read plus its origin and biometry type, serialized by Gson
 * and implementing LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BiometricReadParameters(
    @SerializedName(value = "success")
    val success: Boolean,

    @SerializedName(value = "origin")
    val origin: Origin,

    @SerializedName(value = "biometryType")
    val biometryType: BiometryType
) : LoggingParamsBase {

    /**
     * Gson writes each constant's SerializedName, not its Kotlin name.
     */
    @Suppress("EnumEntryName")
    enum class Origin(val value: String) {
        @SerializedName("authenticate")
        Authenticate("authenticate"),
        @SerializedName("enroll")
        Enroll("enroll");
    }

    /**
     * Two types only; value repeats the lowercase wire string.
     */
    @Suppress("EnumEntryName")
    enum class BiometryType(val value: String) {
        @SerializedName("fingerprint")
        Fingerprint("fingerprint"),
        @SerializedName("face")
        Face("face")
    }

}
