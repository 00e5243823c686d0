/*
 * Balance shield alert enrollment states; the SerializedName annotation, not the constant name,
 * sets the JSON form, so NOTENROLLED maps to NOT_ENROLLED.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

enum class BalanceShieldAlertEnrollmentStatus(private val value: String) {

        @SerializedName("NOT_ENROLLED")
        NOTENROLLED("NOT_ENROLLED"),

        @SerializedName("ENROLLED")
        ENROLLED("ENROLLED");
}
