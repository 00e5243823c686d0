package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composer
import com.ralvorio.referrals.addressbook.AddressBookViewState
import constants.DispatchKeys

/**
 * Two-argument callback holding a view state, two actions and an int; it forwards the call's
 * Composer and Int after these.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda26`(
    @JvmField val `f$0`: AddressBookViewState,
    @JvmField val `f$1`: Function0<Unit>,
    @JvmField val `f$2`: Function0<Unit>,
    @JvmField val `f$3`: Int,
) : Function2<Any?, Any?, Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6954 -> {
        val o = os[0]
        val o1 = os[1]
        // The held values keep their field order ahead of the call's arguments; the second
        // argument must be a non-null Int.
        return ReferralScreenV3Kt.`$r8$lambda$_8qy8bWek4ZurwPKri9d2DABDVs`(`f$0`, `f$1`, `f$2`, `f$3`,
            o as Composer?, o1 as Int)
      }
      else -> return null
    }
  }

  public override fun invoke(p0: Any?, p1: Any?): Any? {
    return route(759914, p0, p1)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
