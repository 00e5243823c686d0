/*
 * Exposes one Boolean flag, read from the mtz_cashout_rtp A/B test under the key "enabled", with a
 * fallback of false.
 */
package com.ralvorio.cashout.cashout.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object RtpConfigRepository {
  val isEnabled: Boolean by Configurable(
    { false },
    "enabled",
    ConfigurationSourceType.ABTesting("mtz_cashout_rtp", true)
  )
}
