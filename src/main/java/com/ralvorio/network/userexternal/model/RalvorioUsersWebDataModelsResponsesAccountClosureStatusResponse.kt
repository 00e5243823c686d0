/*
 * Describes an account's closure status as Gson parses it: flags for a basic account,
 * pending-debit closure and cancellable cashouts, plus nested recovery details and a list of
 * restore details.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle keys absent from the JSON.
 */
data class RalvorioUsersWebDataModelsResponsesAccountClosureStatusResponse (

    @SerializedName("isBasicAccount")
    val isBasicAccount: Boolean? = null,

    @SerializedName("pendingDebitsClosureEnabled")
    val pendingDebitsClosureEnabled: Boolean? = null,

    @SerializedName("recoveryDetails")
    val recoveryDetails: RalvorioUsersWebDataModelsResponsesRecoveryDetails? = null,

    @SerializedName("restoreDetails")
    val restoreDetails: List<RalvorioUsersWebDataModelsResponsesRestoreDetail>? = null,

    @SerializedName("hasCancellableCashouts")
    val hasCancellableCashouts: Boolean? = null

)
