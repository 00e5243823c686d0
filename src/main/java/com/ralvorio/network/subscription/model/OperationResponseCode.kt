/*
 * Lists the two outcome codes the subscription responses carry, and SerializedName ties each entry
 * to its exact JSON string.
 */
package com.ralvorio.network.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Values: Success,Fail
 */

@Suppress("EnumEntryName", "UnusedImport", "unused")
enum class OperationResponseCode(private val value: kotlin.String) {

    @SerializedName(value = "Success") Success("Success"),

    @SerializedName(value = "Fail") Fail("Fail")
}
