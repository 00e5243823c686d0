/*
 * Runs one of the move money screen's actions, chosen by kind. Kind 0 reads the view model from
 * the injector. Kinds 1 and 2 pass transfer-out and direct-deposit picks to the view model. Kind 3
 * handles the add-earnings button, and any other kind routes a MoveMoneyType choice. Outcomes
 * reach the fragment as view model calls or as single events on the view model's events.
 */
package com.ralvorio.cashout.movemoney

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.movemoney.data.MoveMoneyEvent
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyType
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue

// Runs one of the fragment's lambdas, chosen by kind.
class MoveMoneyFragmentCallback (
  val fragment: MoveMoneyFragment,
  val kind: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      // The cast only checks the type, and a wrong type throws. The handle itself is not used.
      p1 as SavedStateHandle
      fragment.injector.moveMoneyViewModel
    }
    1 -> {
      fragment.viewModel.onTransferOutSelected()
      Unit
    }
    2 -> {
      fragment.viewModel.onDirectDepositSelected()
      Unit
    }
    3 -> {
      val model = fragment.viewModel
      val state = model.state
      // This is cleared only on the transfer-out path, so both bottom-sheet outcomes report "needs
      // attention".
      var needsAttention = true
      val earningsAvailableInCents = state.value.earningsAvailableInCents
      // A null earnings value counts as 0 and opens the no-funds sheet. For example, 500 cents
      // with add-earnings disabled opens the account health sheet instead.
      val availableCents = earningsAvailableInCents?.value ?: 0
      val addEarningsEnabled = state.value.addEarningsState.addEarningsEnabled
      val events = model.events
      if (availableCents == 0) {
        events.setSingleEventValue(
            MoveMoneyEvent.ShowNoFundsAvailableBottomSheet(
                model.ralvorioAccountState.value?.bankedEwaStatus == BankedEwaStatus.Active
            )
        )
      } else if (!addEarningsEnabled) {
        events.setSingleEventValue(MoveMoneyEvent.ShowAccountHealthBottomSheet)
      } else {
        events.setSingleEventValue(MoveMoneyEvent.TransferOut(false))
        needsAttention = false
      }
      // Tracking runs after the event on every branch. The same analytics context supplies the
      // link properties sent as extra logging params.
      val analyticsContext = model.getCashOutLinkAnalyticsContext()
      val analytics = model.analyticsFactory.create(analyticsContext)
      val properties = LinkedHashMap<String, Any?>()
      properties.putCashOutLinkProperties(analyticsContext)
      analytics.trackingManager.trackWithLoggingParams(
          AnalyticsEvent.UserPressedCashoutExperienceButton,
          UserPressedCashoutExperienceButtonParameters(
              UserPressedCashoutExperienceButtonParameters.ButtonName.AddEarningsToDepositAccount,
              UserPressedCashoutExperienceButtonParameters.ScreenName.MoveMoneyTab,
              accountHealthStatus = if (needsAttention) "needs attention" else "good to go"
          ),
          properties
      )
      Unit
    }
    else -> {
      // A non-MoveMoneyType argument throws ClassCastException. Monthly transfer out skips the
      // view model methods and emits its event directly.
      val option = p1 as MoveMoneyType
      when (option) {
        MoveMoneyType.TRANSFER_OUT -> fragment.viewModel.onTransferOutSelected()
        MoveMoneyType.DIRECT_DEPOSIT -> fragment.viewModel.onDirectDepositSelected()
        MoveMoneyType.MONTHLY_TRANSFER_OUT ->
          fragment.viewModel.events.setSingleEventValue(MoveMoneyEvent.GoToRecurringTransferOut)
      }
      Unit
    }
  }
}
