/*
 * Holds merchant and affiliate IDs plus an affiliate count as a logging parameter object that Gson
 * writes under the annotated keys.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RecurringPaymentAffiliateDisplayedParameters(
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("affiliateId")
    val affiliateId: String,
    @SerializedName("numAffiliates")
    val numAffiliates: Int
) : LoggingParamsBase
