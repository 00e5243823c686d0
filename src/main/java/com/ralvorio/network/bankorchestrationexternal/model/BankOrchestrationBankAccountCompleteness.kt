/*
 * Gson-mapped enum of account completeness states; each constant is read and written under the
 * camelCase string given in its SerializedName annotation.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Values: Complete,AnRequired,RnRequired,AnRnRequired
 */
enum class BankOrchestrationBankAccountCompleteness(private val value: kotlin.String) {
    @SerializedName(value = "complete")
    Complete("complete"),
    @SerializedName(value = "anRequired")
    AnRequired("anRequired"),
    @SerializedName(value = "rnRequired")
    RnRequired("rnRequired"),
    @SerializedName(value = "anRnRequired")
    AnRnRequired("anRnRequired");
}
