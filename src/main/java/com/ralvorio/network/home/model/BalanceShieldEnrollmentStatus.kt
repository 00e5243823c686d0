/*
 * Balance Shield enrollment states. The Kotlin names drop the underscores of the wire values, so
 * Gson matches on @SerializedName, and NOT_ENROLLED parses to NOTENROLLED.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class BalanceShieldEnrollmentStatus(private val value: kotlin.String) {
    @SerializedName("NOT_ENROLLED") NOTENROLLED("NOT_ENROLLED"),
    @SerializedName("ENROLLED") ENROLLED("ENROLLED"),
    @SerializedName("ENROLLED_BUT_FEE_PENDING") ENROLLEDBUTFEEPENDING("ENROLLED_BUT_FEE_PENDING"),
    @SerializedName("ENROLLED_WITHOUT_FEE") ENROLLEDWITHOUTFEE("ENROLLED_WITHOUT_FEE"),
    @SerializedName("NOT_AVAILABLE") NOTAVAILABLE("NOT_AVAILABLE"),

}
