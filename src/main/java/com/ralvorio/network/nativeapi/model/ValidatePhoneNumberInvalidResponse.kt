/*
 * Gson model for a rejected phone number, holding an optional reason read from the "Reason" JSON
 * field.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ValidatePhoneNumberInvalidResponse(
    @SerializedName("Reason")
    val reason: Reason? = null
) {
    /**
     * Gson matches each constant by its SerializedName string, and a string outside this set
     * leaves the reason null.
     */
    enum class Reason(private val value: String) {
        @SerializedName("None")
        None("None"),

        @SerializedName("InvalidFormat")
        InvalidFormat("InvalidFormat"),

        @SerializedName("InvalidNumber")
        InvalidNumber("InvalidNumber"),

        @SerializedName("VoIPNumber")
        VoIPNumber("VoIPNumber"),

        @SerializedName("NonUsNumber")
        NonUsNumber("NonUsNumber");
    }
}
