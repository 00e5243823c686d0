package com.ralvorio.cashout.cashout.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutTipConfirmationDataModel {

  /**
   * Threshold falls back to 0.0 when the experiment supplies no value.
   */
  val tipConfirmationThresholdPercentage: Double by Configurable(
    defaultValueProvider = { 0.0 },
    key = "tip_tipConfirmation_minimumThresholdPercentage",
    sourceType = ConfigurationSourceType.ABTesting("res-04", true)
  )

  /**
   * Uses the generic key primaryButtonCopy, scoped by this experiment name.
   */
  val tipConfirmationCtaText: String by Configurable(
    defaultValue = "Confirm your cashout",
    key = "primaryButtonCopy",
    sourceType = ConfigurationSourceType.ABTesting("tip_tipConfirmationEasyTipV3_android", true)
  )

  companion object
}
