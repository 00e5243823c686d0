package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.data.referrals.model.AddressBookItem
import constants.DispatchKeys

/**
 * Holds no state; the first argument must be a non-null Int, and the second may be null or an
 * AddressBookItem.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda27` : Function2<Any?, Any?, Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6954 -> {
        val o = os[0]
        val o1 = os[1]
        return ReferralScreenV3Kt.`$r8$lambda$FQ4D4iYNB07_Y9JZWMT8EA2Ibuo`(o as Int, o1 as AddressBookItem?)
      }
      else -> return null
    }
  }

  public override fun invoke(p0: Any?, p1: Any?): Any? {
    return route(795209, p0, p1)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
