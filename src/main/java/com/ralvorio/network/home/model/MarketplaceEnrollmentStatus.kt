/*
 * Enrollment states of a marketplace product, read from JSON through their @SerializedName
 * strings, which match the constant names exactly.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Marketplace enrollment status
 * Values: NotEligible, Eligible, Enrolled
 */
enum class MarketplaceEnrollmentStatus(private val value: String) {

    @SerializedName("NotEligible")
    NotEligible("NotEligible"),

    @SerializedName("Eligible")
    Eligible("Eligible"),

    @SerializedName("Enrolled")
    Enrolled("Enrolled");

}
