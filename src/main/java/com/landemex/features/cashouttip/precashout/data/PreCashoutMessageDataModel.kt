/*
 * Holds the A/B-tested copy and flags for the pre-cash-out message, all read from one feature key.
 */
package com.landemex.features.cashouttip.precashout.data

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

internal object PreCashoutMessageDataModel {
  private const val FEATURE_KEY = "tip_lowTipperCashoutMessaging_android"

  /**
   * These tokens are replaced by the repository's getHeader. A configured header without them is
   * shown unchanged.
   */
  const val PLACEHOLDER_PAY_PERIOD_CASHOUT_AMOUNT = "{PayPeriodCashOutValue-to-date}"
  const val PLACEHOLDER_FIRST_NAME = "{FirstName}"

  /**
   * Each property delegates to Configurable with its fallback value first, then its key within the
   * FEATURE_KEY source. enabled falls back to off, and the image layout falls back to on.
   */
  val enabled: Boolean by Configurable(false, "enabled", ConfigurationSourceType.ABTesting(FEATURE_KEY, true))
  val imageVersionEnabled: Boolean by Configurable(true, "imageEnabled", ConfigurationSourceType.ABTesting(FEATURE_KEY, true))
  val payPeriodMaxThreshold: Double by Configurable(
    .3,
    "usageThresholdToEnable",
    ConfigurationSourceType.ABTesting(FEATURE_KEY, true)
  )
  val headerText: String by Configurable(
    "We hope the $PLACEHOLDER_PAY_PERIOD_CASHOUT_AMOUNT you got before payday was helpful, $PLACEHOLDER_FIRST_NAME.",
    "header",
    ConfigurationSourceType.ABTesting(FEATURE_KEY, true)
  )
  val subHeaderText: String by Configurable(
    "Consider leaving a tip on your next cash out to help keep Paylane running for members like you.",
    "subheader",
    ConfigurationSourceType.ABTesting(FEATURE_KEY, true)
  )
  val buttonText: String by Configurable("CONTINUE CASH OUT", "buttonText", ConfigurationSourceType.ABTesting(FEATURE_KEY, true))
}
