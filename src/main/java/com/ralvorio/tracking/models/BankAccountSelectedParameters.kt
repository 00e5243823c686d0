/*
 * Parameters logged when a bank account is selected.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * Routing and account numbers each record their own selection method, and all fields are private,
 * so Gson reaches them by reflection.
 */
data class BankAccountSelectedParameters(
    @SerializedName("bankName")
    private val bankName: String,
    @SerializedName("routingNumberSelectionMethod")
    private val routingNumberSelectionMethod: AccountNumberSelectionMethod,
    @SerializedName("accountNumberSelectionMethod")
    private val accountNumberSelectionMethod: AccountNumberSelectionMethod,
    @SerializedName("screenContext")
    private val screenContext: ScreenContext
) : LoggingParamsBase
