/*
 * Contract for the message copy and flags; getHeader receives the already formatted amount and the
 * first name to insert.
 */
package com.landemex.features.cashouttip.precashout.data

interface PreCashoutMessageRepository {
  fun isEnabled(): Boolean
  fun getPayPeriodMaxThreshold(): Double

  fun getHeader(cashoutAmount: String, firstName: String): String
  fun getBody(): String
  fun getButtonText(): String
  fun isImageVersionEnabled(): Boolean
  fun getUserFirstName(): String
  fun isNewFlowEnabled(): Boolean
}
