/*
 * Backs the Balance Shield v4 settings with Configurable delegates: the threshold reads from
 * dynamic content, while tip options and a private enabled flag share one A/B test source.
 */
package com.ralvorio.configvars.bash.bashv4

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class BalanceShieldV4ConfigVarsImpl : BalanceShieldV4ConfigVars {

  // One experiment source shared by the enabled flag and the tip options
  private val abTesting = ConfigurationSourceType.ABTesting("cashout-e43", true)

  private val enabled: Boolean by Configurable(false, "enabled", abTesting)

  override val coreBalanceShieldDefaultThresholdInCents: Int by
      Configurable(
          30000, // 300$
          "core_balanceShield_defaultThresholdInCents",
          ConfigurationSourceType.DynamicContent)

  /**
   * The list passed here runs 0 to 600 cents, from no tip up to $6 in $2 steps.
   */
  override val autoTransferTipOptions: List<Int> by
      Configurable(listOf(0, 200, 400, 600), "auto_transfer_tip_options", abTesting)
}
