/*
 * Maps four status strings from JSON to enum constants through Gson SerializedName, and each
 * constant also stores the identical string in its private value.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class UpdateRalvorioAccountPersonalDetailsStatus(private val value: String) {

    @SerializedName("Success")
    Success("Success"),

    @SerializedName("KycSoftFail")
    KycSoftFail("KycSoftFail"),

    @SerializedName("KycHardFail")
    KycHardFail("KycHardFail"),

    @SerializedName("ConflictWithAnotherAccount")
    ConflictWithAnotherAccount("ConflictWithAnotherAccount"),
}
