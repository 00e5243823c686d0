/*
 * Lists the KYC reuse states, where each constant carries a wire string equal to its Gson
 * serialized name.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

enum class KycReuseStatus(val value: String) {
    @SerializedName("HardFailed")
    HardFailed("HardFailed"),

    @SerializedName("Reusable")
    Reusable("Reusable"),

    @SerializedName("Unverified")
    Unverified("Unverified")
}
