/*
 * Three outcome values read from the status key of both the confirmation and document-verification
 * result responses.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

enum class KycResultStatus(private val value: String) {
    @SerializedName("Success") Success("Success"),
    @SerializedName("KycSoftFail") KycSoftFail("KycSoftFail"),
    @SerializedName("KycHardFail") KycHardFail("KycHardFail"),
    ;
}
