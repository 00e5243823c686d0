/*
 * Applies each AlertToastViewState to the screen's alert toast and reports back to the view model.
 * invoke passes the state through dispatch; a selector remainder of 1 runs updateState, which
 * shows either the empty-list or the error toast, or hides the toast when both visibilities are
 * GONE. Each show is followed by alertToastShown and each hide by alertToastHidden, so the view
 * model learns of every change.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.ui.widgets.alert.AlertView
import config.DispatchKeys
import kotlin.jvm.internal.Lambda

class `AddressbookReferralFragment$setupObservers$1`(@JvmField val fragment: AddressbookReferralFragment) : Lambda<Unit>(1), Function1<AlertToastViewState, Unit> {
  override fun invoke(p0: AlertToastViewState) {
     dispatch(129136, p0)
  }
  
  private fun `updateAlertToast`(
    selector: Int,
    vararg args: Any?
  ): Any? {
    // The selector, reduced modulo the masked key, picks the branch
    when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
      1 -> this.`updateState`(args.get(0) as AlertToastViewState)
      // Remainder 4950 re-enters through invoke and returns Unit instead of null.
      4950 -> {
        invoke(args.get(0) as AlertToastViewState)
        return Unit
      }
    }
    return null
  }
  
  private fun `updateState`(state: AlertToastViewState) {
    // A state with both visibilities null carries no instruction and leaves the toast as it is.
    if (state.emptyToastVisibility == null && state.errorToastVisibility == null) {
      return
    }
    // 8 is View.GONE. Only when both visibilities are GONE does execution drop through to the hide
    // path below.
    if (state.emptyToastVisibility != 8 || state.errorToastVisibility != 8) {
      val alertToast: AlertView = AddressbookReferralFragment.getBinding(this.fragment).alertToast
      val emptyToastVisibility1: Int? = state.emptyToastVisibility
      // Empty-list data is chosen only when emptyToastVisibility is 0 (View.VISIBLE); any other
      // value, null included, selects error data. For example {0, 8} shows the empty toast and {8,
      // 0} shows the error toast.
      alertToast.data = when {
        emptyToastVisibility1 != null && emptyToastVisibility1 == 0 -> AddressbookReferralFragment.emptyAlertToastData
        else -> AddressbookReferralFragment.errorAlertToastData
      }
      // The view is refreshed after its data is replaced so that show displays the new content.
      AlertView.refreshView(alertToast)
      AddressbookReferralFragment.getBinding(this.fragment).alertToast.show()
      this.fragment.viewModel.alertToastShown()
      return
    }
    AddressbookReferralFragment.getBinding(this.fragment).alertToast.hide()
    this.fragment.viewModel.alertToastHidden()
  }
  
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return this.`updateAlertToast`(selector, *args)
  }
}
