package com.ralvorio.configvars.bash.bashv4

/**
 * Amounts are in cents, so 30000 means $300.
 */
interface BalanceShieldV4ConfigVars {
  /** v4 - Balance Shield - setting the default threshold in cents */
  val coreBalanceShieldDefaultThresholdInCents: Int

  /** v4 - Balance Shield - setting the different suggested tip options in cents */
  val autoTransferTipOptions: List<Int>
}
