/*
 * Reads a single "enabled" flag from the "cashout-e82" A/B test through a delegated Configurable,
 * with false as its default.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class NonRtpDebitBlockConfigVarsImpl : NonRtpDebitBlockConfigVars {

  /**
   * This companion is public, unlike the tip dial ones, and ANALYTICS_KEY is false here.
   */
  companion object {
    const val TEST_NAME = "cashout-e82"
    const val ANALYTICS_KEY = false
    const val DEFAULT_IS_ENABLED = false
  }

  private val abTesting = ConfigurationSourceType.ABTesting(TEST_NAME, ANALYTICS_KEY)

  private val enabledConfig = Configurable(
      DEFAULT_IS_ENABLED,
      "enabled",
      abTesting
  )

  override val enabled by enabledConfig
}
