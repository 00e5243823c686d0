/*
 * Holds analytics values about a chosen bank account. Gson maps each property to the JSON key in
 * its annotation, and the class serves as a LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The routing number and the account number each record their own AccountNumberSelectionMethod.
 * The constructor takes every property as non-null and gives none a default.
 */
data class BankAccountSelectedParameters (

    @SerializedName("bankName")
    val bankName: kotlin.String,

    @SerializedName("routingNumberSelectionMethod")
    val routingNumberSelectionMethod: AccountNumberSelectionMethod,

    @SerializedName("accountNumberSelectionMethod")
    val accountNumberSelectionMethod: AccountNumberSelectionMethod,

    @SerializedName("screenContext")
    val screenContext: ScreenContext

) : LoggingParamsBase
