/*
 * Pairs a merchant ID with an affiliate ID as a logging parameter object; Gson writes both under
 * the annotated key names.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RecurringPaymentAffiliateParameters(
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("affiliateId")
    val affiliateId: String
) : LoggingParamsBase
