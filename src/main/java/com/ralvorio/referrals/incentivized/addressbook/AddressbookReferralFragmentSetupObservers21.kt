/*
 * Shows a toast saying no app can handle the referral share. invoke goes through dispatch with no
 * arguments, and the toast is shown only when the selector's remainder is 4944. The text comes
 * from the string resource referral_share_error_no_sharing_apps resolved against the held
 * fragment.
 */
package com.ralvorio.referrals.incentivized.addressbook

import androidx.fragment.app.Fragment
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.ui.util.extensions.showSafeToast
import config.DispatchKeys
import kotlin.jvm.internal.Lambda

class `AddressbookReferralFragment$setupObservers$2$1`(@JvmField val f: AddressbookReferralFragment) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    dispatch(125470)
  }
  
  private fun `showNoSharingAppsToast`(selector: Int, vararg args: Any?): Any? {
    // The selector, reduced modulo the masked key, picks the branch
    when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
      4944 ->  {
        // The fragment is widened to Fragment so the showSafeToast extension and getString resolve
        // on it.
        val fragment: Fragment = f
        fragment.showSafeToast(fragment.getString(MaxInfoStateModel.referral_share_error_no_sharing_apps))
        // Unit marks that the toast branch ran; any other remainder returns null.
        return Unit
      }
    }
    return null
  }
  
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return this.`showNoSharingAppsToast`(selector, *args)
  }
}
