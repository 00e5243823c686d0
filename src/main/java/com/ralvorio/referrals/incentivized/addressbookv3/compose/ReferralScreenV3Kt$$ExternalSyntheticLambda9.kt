/*
 * Wraps six captured values, including a view model and a tracking manager, as a two-argument
 * function. invoke sends a fixed code to route. When that code selects case 6954, route forwards
 * the captures, then the arguments cast to Composer and Int, to a static method of
 * ReferralScreenV3Kt. Any other code returns null.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composer
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import constants.DispatchKeys

class `ReferralScreenV3Kt$$ExternalSyntheticLambda9`(
    @JvmField val `f$0`: AddressBookReferralViewModel,
    @JvmField val `f$1`: TrackingManager,
    @JvmField val `f$2`: Function0<Unit>,
    @JvmField val `f$3`: Function0<Unit>,
    @JvmField val `f$4`: Function0<Unit>,
    @JvmField val `f$5`: Int,
) : Function2<Any?, Any?, Any?> {
  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      6954 -> {
        val o = os[0]
        val o1 = os[1]
        return ReferralScreenV3Kt.`$r8$lambda$jN2_kRVjnM2Gtm5BziUJhO_Jm5w`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
            o as Composer?, o1 as Int)
      }
      else -> return null
    }
  }

  public override fun invoke(p0: Any?, p1: Any?): Any? {
    return route(1148159, p0, p1)
  }

  /**
   * Lets a caller supply the case code directly instead of invoke's fixed code. The arguments
   * reach route unchanged.
   */
  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
