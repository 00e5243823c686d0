package com.ralvorio.referrals.incentivized.addressbookv3.compose

import constants.DispatchKeys

/**
 * Holds one action and passes it to a no-argument call; codes other than case 6946 return null.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda28`(
    @JvmField val `f$0`: Function0<Unit>,
) : Function0<Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> return ReferralScreenV3Kt.`$r8$lambda$MDQ3hJP5eOWueLjTD695wlnRlmw`(`f$0`)
      else -> return null
    }
  }

  public override fun invoke(): Any? {
    return route(854026)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
