package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composer
import constants.DispatchKeys

/**
 * Two-argument callback holding a flag, two actions, a long and two ints, and passing the incoming
 * Composer and Int last.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda25`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Function0<Unit>,
    @JvmField val `f$2`: Function0<Unit>,
    @JvmField val `f$3`: Long,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: Int,
) : Function2<Any?, Any?, Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6954 -> {
        val o = os[0]
        val o1 = os[1]
        // All six held values go first, in field order; a null or non-Int second argument throws
        // at the cast.
        return ReferralScreenV3Kt.`$r8$lambda$_5bIF85pv_VENqbwO5jiwnfgg7I`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
            o as Composer?, o1 as Int)
      }
      else -> return null
    }
  }

  public override fun invoke(p0: Any?, p1: Any?): Any? {
    return route(171664, p0, p1)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
