/*
 * Lists the enrollment states of a product, which Gson reads from each SerializedName string.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class ProductEnrollmentFunnelStatus(private val value: String) {

    @SerializedName("STARTED")
    STARTED("STARTED"),

    @SerializedName("COMPLETED")
    COMPLETED("COMPLETED"),

    @SerializedName("UNENROLLED")
    UNENROLLED("UNENROLLED"),

    @SerializedName("INELIGIBLE")
    INELIGIBLE("INELIGIBLE"),

    /**
     * The constant name drops the underscore, so only SerializedName lets Gson match the JSON
     * string.
     */
    @SerializedName("NEVER_ENROLLED")
    NEVERENROLLED("NEVER_ENROLLED"),
}
