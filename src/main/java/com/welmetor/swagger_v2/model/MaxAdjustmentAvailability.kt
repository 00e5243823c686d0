/*
 * Describes whether a user's maximum amount can be raised or lowered, with the direction,
 * duration, reason and the current, potential and adjusted amounts. Gson matches each property and
 * each nested enum constant to the string in its SerializedName annotation.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every property is nullable with a null default, so a missing JSON key leaves it null. Amount is
 * an Int, while the three max figures are BigDecimal so their decimal digits stay exact.
 */
data class MaxAdjustmentAvailability (

  @SerializedName("UserId") val userId: Int? = null,
  @SerializedName("MaxAdjustmentAvailabilityResult") val maxAdjustmentAvailabilityResult: MaxAdjustmentAvailabilityResult? = null,
  @SerializedName("AdjustmentType") val adjustmentType: AdjustmentType? = null,
  @SerializedName("AdjustmentDuration") val adjustmentDuration: AdjustmentDuration? = null,
  @SerializedName("Amount") val amount: Int? = null,
  @SerializedName("CurrentMax") val currentMax: BigDecimal? = null,
  @SerializedName("PotentialNewMax") val potentialNewMax: BigDecimal? = null,
  @SerializedName("AdjustedAmount") val adjustedAmount: BigDecimal? = null,
  @SerializedName("AdjustmentReason") val adjustmentReason: AdjustmentReason? = null

) {

  /**
   *
   * Values: Available,PartiallyAvailable,NotAvailable
   */
  enum class MaxAdjustmentAvailabilityResult(val value: kotlin.String) {
/**
 * Gson picks the constant by its SerializedName string, and value holds the same text for code
 * that needs it as a plain string.
 */
@SerializedName("Available") Available("Available"),
@SerializedName("PartiallyAvailable") PartiallyAvailable("PartiallyAvailable"),
@SerializedName("NotAvailable") NotAvailable("NotAvailable");
  }

  /**
   *
   * Values: Increase,Decrease
   */
  enum class AdjustmentType(val value: kotlin.String) {
@SerializedName("Increase") Increase("Increase"),
@SerializedName("Decrease") Decrease("Decrease");
  }

  /**
   *
   * Values: Temporary,Permanent
   */
  enum class AdjustmentDuration(val value: kotlin.String) {
@SerializedName("Temporary") Temporary("Temporary"),
@SerializedName("Permanent") Permanent("Permanent");
  }

  /**
   *
   * Values: JoinedWaitlist,PassedKyc,DetectedFirstDirectDeposit,DetectedDirectDeposit
   */
  enum class AdjustmentReason(val value: kotlin.String) {
@SerializedName("JoinedWaitlist") JoinedWaitlist("JoinedWaitlist"),
@SerializedName("PassedKyc") PassedKyc("PassedKyc"),
@SerializedName("DetectedFirstDirectDeposit") DetectedFirstDirectDeposit("DetectedFirstDirectDeposit"),
@SerializedName("DetectedDirectDeposit") DetectedDirectDeposit("DetectedDirectDeposit");
  }

}
