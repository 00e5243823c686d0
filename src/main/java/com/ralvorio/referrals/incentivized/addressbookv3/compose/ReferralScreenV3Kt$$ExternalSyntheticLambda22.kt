package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.MutableState
import constants.DispatchKeys

/**
 * Holds one state object for a no-argument call; invoke reaches that call only if 277541 falls on
 * case 6946 under the key.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda22`(
    @JvmField val `f$0`: MutableState<*>,
) : Function0<Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> return ReferralScreenV3Kt.`$r8$lambda$K8zCmqefELo9vI5Myi7Zy5ZZR0I`(`f$0`)
      else -> return null
    }
  }

  public override fun invoke(): Any? {
    return route(277541)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
