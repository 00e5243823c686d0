/*
 * Returns constants matching the values the Configurable-backed class passes, with no lookup.
 */
package com.ralvorio.configvars.bash.bashv4

class FakeBalanceShieldV4ConfigVars : BalanceShieldV4ConfigVars {

  override val coreBalanceShieldDefaultThresholdInCents: Int = 30000
  override val autoTransferTipOptions: List<Int> = listOf(0, 200, 400, 600)
}
