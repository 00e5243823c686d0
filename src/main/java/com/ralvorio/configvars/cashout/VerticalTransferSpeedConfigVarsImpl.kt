/*
 * Reads both settings from experiment cashout-e48 under keys enabled and firstOption, defaulting
 * to off and the string ACH; other experiments here also use a key named enabled.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class VerticalTransferSpeedConfigVarsImpl : VerticalTransferSpeedConfigVars {

  override val enabled: Boolean by Configurable(
    false,
    "enabled",
    ConfigurationSourceType.ABTesting(
      "cashout-e48",
      true
    )
  )

  override val firstOption: String by Configurable(
    "ACH",
    "firstOption",
    ConfigurationSourceType.ABTesting(
      "cashout-e48",
      true
    )
  )
}
