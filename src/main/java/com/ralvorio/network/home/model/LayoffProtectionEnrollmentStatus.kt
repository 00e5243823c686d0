/*
 * Holds an eligibility status that Gson matches only by the exact SerializedName strings, yielding
 * null for any other value.
 */
package com.ralvorio.network.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class LayoffProtectionEnrollmentStatus(private val value: String) {
    @SerializedName("NotEligible")
    NotEligible("NotEligible"),

    @SerializedName("Eligible")
    Eligible("Eligible"),
}
