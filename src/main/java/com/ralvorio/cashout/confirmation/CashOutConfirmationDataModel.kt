/*
 * Holds cash-out summary texts, each read through a Configurable delegate that has an in-code
 * default, a key and one shared A/B testing source.
 */
package com.ralvorio.cashout.confirmation

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CashOutConfirmationDataModel {
  /**
   * All four properties below use this one source, so the same experiment configures them all.
   */
  val sourceType = ConfigurationSourceType.ABTesting(
    "core_cashoutConfirmationV2_android",
    true,
  )

  val summaryPreviewText by Configurable(
    "Due to RalvoRio on",
    "summaryPreviewText",
    sourceType,
  )

  val summaryHeader by Configurable(
    "Cash Out Summary",
    "summaryHeader",
    sourceType,
  )

  val summaryPaybackText by Configurable(
    "Due to RalvoRio on",
    "summaryPaybackText",
    sourceType,
  )

  val summaryButtonText by Configurable(
    "GOT IT",
    "summaryButtonText",
    sourceType,
  )

}
