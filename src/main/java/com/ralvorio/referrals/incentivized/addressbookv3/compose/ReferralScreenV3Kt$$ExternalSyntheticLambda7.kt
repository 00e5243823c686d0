package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import constants.DispatchKeys

/**
 * No-argument callback holding a view model; invoke passes only that model, and unmatched codes
 * return null.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda7`(
    @JvmField val `f$0`: AddressBookReferralViewModel,
) : Function0<Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> return ReferralScreenV3Kt.`$r8$lambda$b0dLecdA0KDc9IUhQWILK6IFJD4`(`f$0`)
      else -> return null
    }
  }

  public override fun invoke(): Any? {
    return route(618726)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
