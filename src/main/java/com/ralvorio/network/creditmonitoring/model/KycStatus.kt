/*
 * Outcomes of a KYC check. Gson reads each one from the JSON string equal to its name, and a
 * string that matches no constant reads as null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class KycStatus(private val value: String) {
    @SerializedName("Success") Success("Success"),
    @SerializedName("KycSoftFail") KycSoftFail("KycSoftFail"),
    @SerializedName("KycHardFail") KycHardFail("KycHardFail"),
    @SerializedName("ConflictWithAnotherAccount") ConflictWithAnotherAccount("ConflictWithAnotherAccount"),
    @SerializedName("NotVerified") NotVerified("NotVerified"),
}
