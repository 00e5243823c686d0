/*
 * Runs one of three actions for the account health bottom sheet, chosen by kind. Kind 0 builds the
 * sheet's analytics object from a SavedStateHandle. Kind 1 logs a continue press, dismisses the
 * sheet and notifies a listener. Any other kind logs a close press and dismisses. Kind 0 needs a
 * SavedStateHandle argument; the others ignore it.
 */
package com.ralvorio.cashout.movemoney

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters

// Runs one of the fragment's lambdas, chosen by kind.
class AccountHealthBottomSheetFragmentCallback (
  val fragment: AccountHealthBottomSheetFragment,
  val kind: Int
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (kind) {
    // A wrong argument type throws ClassCastException here, and the factory's result is returned
    // as the lambda's value.
    0 -> fragment.injector.accountHealthBottomSheetAnalyticsFactory.create(
        arg as SavedStateHandle
    )
    1 -> {
      val analytics = fragment.viewModel.analytics
      analytics.trackingManager.trackWithLoggingParams(
          AnalyticsEvent.UserPressedCashoutExperienceButton,
          UserPressedCashoutExperienceButtonParameters(
              UserPressedCashoutExperienceButtonParameters.ButtonName.ContinueToAccountHealth,
              UserPressedCashoutExperienceButtonParameters.ScreenName.AccountHealthHalfScreen
          )
      )
      // The event is tracked before the sheet is dismissed. If neither the parent fragment nor the
      // activity implements Listener, nobody is notified.
      fragment.dismiss()
      // The parent fragment is asked first, then the hosting activity.
      val listener = fragment.parentFragment as? AccountHealthBottomSheetFragment.Listener
          ?: fragment.activity as? AccountHealthBottomSheetFragment.Listener
      listener?.onDismiss()
      Unit
    }
    else -> {
      val analytics = fragment.viewModel.analytics
      analytics.trackingManager.trackWithLoggingParams(
          AnalyticsEvent.UserPressedCashoutExperienceButton,
          UserPressedCashoutExperienceButtonParameters(
              UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
              UserPressedCashoutExperienceButtonParameters.ScreenName.AccountHealthHalfScreen
          )
      )
      // Unlike kind 1, the close path tells no listener.
      fragment.dismiss()
      Unit
    }
  }
}
