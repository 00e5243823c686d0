/*
 * Logging parameters for a user-directed tip, naming its destination and amount.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Both fields are required; the amount is an Int count of cents, so 250 means 2.50.
 */
data class UserDirectedTipsAnalyticsParameters(@SerializedName("userDirectedTipsDestination")
                                               val userDirectedTipsDestination: String,
                                               @SerializedName("userDirectedTipsAmountInCents")
                                               val userDirectedTipsAmountInCents: Int) : LoggingParamsBase
