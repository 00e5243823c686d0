package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composer
import constants.DispatchKeys

/**
 * Two-argument callback holding three strings, an action and an int, and passing the call's
 * Composer and Int after them.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda29`(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: String,
    @JvmField val `f$3`: Function0<Unit>,
    @JvmField val `f$4`: Int,
) : Function2<Any?, Any?, Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6954 -> {
        val o = os[0]
        val o1 = os[1]
        // A null Composer is accepted; a null or non-Int second argument throws before the target
        // runs.
        return ReferralScreenV3Kt.`$r8$lambda$jo3pGiO1uxbQu1_Wz3xjVysUtmM`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`,
            o as Composer?, o1 as Int)
      }
      else -> return null
    }
  }

  public override fun invoke(p0: Any?, p1: Any?): Any? {
    return route(912859, p0, p1)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
