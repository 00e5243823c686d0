package com.ralvorio.cashout.confirmation

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CashOutConfirmationDataModel {
  /**
   * Every key below is read from this one A/B scope.
   */
  val sourceType = ConfigurationSourceType.ABTesting(
    scope = "core_cashoutConfirmationV2_android",
    shouldAlwaysIncludeInTest = true,
  )

  /**
   * This default is the same text as summaryPaybackText, but the two keys are configured
   * separately.
   */
  val summaryPreviewText by Configurable(
    defaultValue = "Due to RalvoRio on",
    key = "summaryPreviewText",
    sourceType = sourceType,
  )

  val summaryHeader by Configurable(
    defaultValue = "Cash Out Summary",
    key = "summaryHeader",
    sourceType = sourceType,
  )

  val summaryPaybackText by Configurable(
    defaultValue = "Due to RalvoRio on",
    key = "summaryPaybackText",
    sourceType = sourceType,
  )

  val summaryButtonText by Configurable(
    defaultValue = "GOT IT",
    key = "summaryButtonText",
    sourceType = sourceType,
  )

}
