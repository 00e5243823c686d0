/*
 * Reacts to the action sent back from ContactPermissionRationaleFragment as a fragment result.
 * onFragmentResult passes the request key and bundle to dispatch, and on a selector remainder of
 * 6069 the Action stored under "Result" is read from the bundle. A granted permission starts a
 * contact sync; a share request records an interaction and opens the share sheet; any other
 * outcome does nothing. The request key itself is never examined.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.tools.analytics.trackInteraction
import config.DispatchKeys

class `AddressbookReferralFragment$setupFragmentObservers$$inlined$observeResult$1`(@JvmField val fragment: AddressbookReferralFragment) : FragmentResultListener {
  override fun onFragmentResult(p0: String, p1: Bundle) {
    this.dispatch(660353, p0, p1)
  }
  
  private fun `handleShareResult`(
    selector: Int,
    vararg args: Any?
  ): Any? {
    // The selector, reduced modulo the masked key, picks the branch
    when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
      6069 ->  {
            val p1 = args.get(1) as Bundle
            // On API 33 and above the typed getParcelable overload is used; older versions read it
            // untyped and safe-cast, so a missing entry or a non-Action parcelable yields null
            // either way.
            val result: Parcelable? = if (Build.VERSION.SDK_INT >= 33) p1.getParcelable("Result", ContactPermissionRationaleFragment.Action::class.java) else p1.getParcelable<Parcelable>("Result") as? ContactPermissionRationaleFragment.Action
            // A null result means nothing was sent or it was the wrong type, and the listener does
            // nothing.
            if (result != null) {
                when(result as ContactPermissionRationaleFragment.Action) {
                    ContactPermissionRationaleFragment.Action.PermissionGranted -> fragment.viewModel.syncContacts()
                    ContactPermissionRationaleFragment.Action.ShowShareSheet -> {
                                    // The same two labels go to both the tracker and
                                    // showShareSheet, and tracking runs first.
                                    fragment.tracker.trackInteraction("Share My Link", "Refer a Friend Incentivized")
                                    fragment.viewModel.showShareSheet("Share My Link", "Refer a Friend Incentivized")
                                  }
                    else -> {}
                }
            }
          }
    }
    return null
  }
  
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return this.`handleShareResult`(selector, *args)
  }
}
