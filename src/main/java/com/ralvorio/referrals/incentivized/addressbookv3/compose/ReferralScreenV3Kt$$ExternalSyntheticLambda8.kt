package com.ralvorio.referrals.incentivized.addressbookv3.compose

import constants.DispatchKeys

/**
 * Holds no state, so every call runs the same no-argument target, or returns null if the code
 * misses.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda8` : Function0<Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> return ReferralScreenV3Kt.`$r8$lambda$e5yXXZrhUFZRc05mWufWq08tZp4`()
      else -> return null
    }
  }

  public override fun invoke(): Any? {
    return route(889321)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
