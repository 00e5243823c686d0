package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import constants.DispatchKeys

/**
 * One-argument callback bound to a view model; only case 6953 reads an argument, and it reads just
 * os[0].
 */
class `ReferralScreenV3Kt$$ExternalSyntheticLambda3`(
    @JvmField val `f$0`: AddressBookReferralViewModel,
) : Function1<Any?, Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6953 -> {
        val o = os[0]
        // A null argument passes through as AddressBookItem?; any other non-item type throws at
        // the cast.
        return ReferralScreenV3Kt.`$r8$lambda$uRbzoo1iQEyEjyUdy_ltHMnIqTY`(`f$0`, o as AddressBookItem?)
      }
      else -> return null
    }
  }

  public override fun invoke(p0: Any?): Any? {
    return route(889328, p0)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
