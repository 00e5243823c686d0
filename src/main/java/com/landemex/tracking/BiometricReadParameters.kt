/*
 * Records the result of a biometric read as Gson-serializable logging parameters: whether it
 * succeeded, whether it came from authenticating or enrolling, and which sensor kind was used.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class BiometricReadParameters(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("origin")
    val origin: BiometricReadParameters.Origin,
    @SerializedName("biometryType")
    val biometryType: BiometricReadParameters.BiometryType
): LoggingParamsBase {
    /**
     * The annotations make Gson emit the lowercase string rather than the constant name, and value
     * holds that same string.
     */
    enum class Origin(val value: String) {
        @SerializedName("authenticate") Authenticate("authenticate"),
        @SerializedName("enroll") Enroll("enroll")
    }
    
    enum class BiometryType(val value: String) {
        @SerializedName("fingerprint") Fingerprint("fingerprint"),
        @SerializedName("face") Face("face")
    }
}
