/*
 * Four grades that Gson matches by their SerializedName strings when it reads tier fields.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class CreditScoreRatingTier(private val value: String) {

    @SerializedName("EXCELLENT")
    EXCELLENT("EXCELLENT"),

    @SerializedName("GOOD")
    GOOD("GOOD"),

    @SerializedName("FAIR")
    FAIR("FAIR"),

    /**
     * The JSON name NEEDS_WORK differs from the constant name NEEDSWORK.
     */
    @SerializedName("NEEDS_WORK")
    NEEDSWORK("NEEDS_WORK");
}
