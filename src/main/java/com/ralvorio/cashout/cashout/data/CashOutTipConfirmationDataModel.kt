/*
 * Provides the tip confirmation threshold and the button copy, both read from A/B tests through
 * Configurable with fallbacks.
 */
package com.ralvorio.cashout.cashout.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutTipConfirmationDataModel {

  /**
   * The fallback is supplied as a lambda that returns 0.0.
   */
  val tipConfirmationThresholdPercentage: Double by Configurable(
    { 0.0 },
    "tip_tipConfirmation_minimumThresholdPercentage",
    ConfigurationSourceType.ABTesting("res-04", true)
  )

  /**
   * Returns the percentage value as is, with no scaling.
   */
  val tipConfirmationThreshold: Double
    get() = tipConfirmationThresholdPercentage

  val tipConfirmationCtaText: String by Configurable(
    "Confirm your cashout",
    "primaryButtonCopy",
    ConfigurationSourceType.ABTesting("tip_tipConfirmationEasyTipV3_android", true)
  )

  companion object
}
