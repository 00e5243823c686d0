/*
 * Holds the parts of a credit score, pairing each raw factor value with a CreditScoreRatingTier
 * that grades it.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a factor missing from the JSON stays null; creditStartDate is
 * kept as a raw String and is not parsed here.
 */
data class CreditScoreFactors(
  @SerializedName("paymentHistory")
  val paymentHistory: Int? = null,
  @SerializedName("paymentHistoryTier")
  val paymentHistoryTier: CreditScoreRatingTier? = null,
  @SerializedName("creditUsage")
  val creditUsage: Int? = null,
  @SerializedName("creditUsageTier")
  val creditUsageTier: CreditScoreRatingTier? = null,
  @SerializedName("creditStartDate")
  val creditStartDate: String? = null,
  @SerializedName("creditStartDateTier")
  val creditStartDateTier: CreditScoreRatingTier? = null,
  @SerializedName("inquiryCount")
  val inquiryCount: Int? = null,
  @SerializedName("inquiryCountTier")
  val inquiryCountTier: CreditScoreRatingTier? = null,
  @SerializedName("totalAccounts")
  val totalAccounts: Int? = null,
  @SerializedName("totalAccountsTier")
  val totalAccountsTier: CreditScoreRatingTier? = null
)
