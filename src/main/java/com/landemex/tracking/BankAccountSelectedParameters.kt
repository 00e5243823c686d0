/*
 * Logging parameters recording the bank name, the screen context, and how the routing and account
 * numbers were each selected.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Both selection-method fields share the AccountNumberSelectionMethod type, and every field is
 * required with no default.
 */
data class BankAccountSelectedParameters (
    @SerializedName("bankName")
    val bankName: String,

    @SerializedName("routingNumberSelectionMethod")
    val routingNumberSelectionMethod: AccountNumberSelectionMethod,

    @SerializedName("accountNumberSelectionMethod")
    val accountNumberSelectionMethod: AccountNumberSelectionMethod,

    @SerializedName("screenContext")
    val screenContext: ScreenContext,
) : LoggingParamsBase
