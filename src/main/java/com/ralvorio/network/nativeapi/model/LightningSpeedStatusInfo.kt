/*
 * Wraps a single enrollment state read from the camelCase copyCode key, and a missing or
 * unrecognized string leaves it null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class LightningSpeedStatusInfo(

    @SerializedName("copyCode")
    val copyCode: CopyCode? = null
) {
    /**
     * Each constructor string equals its constant's annotation, so value holds the exact wire
     * text.
     */
    enum class CopyCode(val value: String) {
        @SerializedName("Enrolled")
        Enrolled("Enrolled"),

        @SerializedName("VerificationInProgress")
        VerificationInProgress("VerificationInProgress"),

        @SerializedName("VerificationFailed")
        VerificationFailed("VerificationFailed"),

        @SerializedName("NotStarted")
        NotStarted("NotStarted");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
