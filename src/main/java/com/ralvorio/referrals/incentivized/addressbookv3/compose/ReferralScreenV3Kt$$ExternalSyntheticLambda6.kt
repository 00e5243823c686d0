package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import constants.DispatchKeys

/**
 * No-argument callback holding a view model and a tracker, which are passed in field order; a code
 * that misses case 6946 yields null.
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda6`(
    @JvmField val `f$0`: AddressBookReferralViewModel,
    @JvmField val `f$1`: TrackingManager,
) : Function0<Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> return ReferralScreenV3Kt.`$r8$lambda$4TfZch4_DgxdLlQKjwnfvXlCUGU`(`f$0`, `f$1`)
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
