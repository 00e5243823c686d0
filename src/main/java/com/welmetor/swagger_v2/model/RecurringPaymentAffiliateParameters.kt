/*
 * Gson-mapped pair of merchant and affiliate identifiers that can be used wherever a
 * LoggingParamsBase is expected.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RecurringPaymentAffiliateParameters(
  @SerializedName("merchantId")
  val merchantId: String,

  @SerializedName("affiliateId")
  val affiliateId: String
) : LoggingParamsBase
