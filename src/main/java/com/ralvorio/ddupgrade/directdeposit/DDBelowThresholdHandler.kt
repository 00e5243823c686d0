/*
 * Turns each DDThresholdEvent into an action on the owning DDBelowThresholdActivity: showing a
 * fragment, opening the payroll-provider screen for a result, copying account details to the
 * clipboard, going back, closing, or starting the upgrade flow. The handler keeps no state of its
 * own and reaches the activity's navigator, result launcher and back callback through the activity
 * reference. Because invoke is an expression-bodied when, it must cover every event, so each new
 * event type needs a branch here.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.DDThresholdEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.PayrollProvider
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.globalfunctions.copyToClipboard

/**
 * Implementing the function type lets an instance be passed wherever a plain (DDThresholdEvent) ->
 * Unit listener is expected.
 */
class DDBelowThresholdHandler(private val activity: DDBelowThresholdActivity) :
  (DDThresholdEvent) -> Unit {

  // Supplies the view model to the activity's saved-state view model factory.
  fun createViewModel(savedStateHandle: SavedStateHandle) =
    activity.injector.dDBelowThresholdViewModel

  override fun invoke(event: DDThresholdEvent) = when (event) {
    DDThresholdEvent.OnManualSetupClicked -> {
      activity.showFragment(DDBelowThresholdManualFragment(), false)
    }
    DDThresholdEvent.OnPayrollIntegrationClicked -> {
      // The payroll source is fixed to Downgrade here, whereas the setup flow handler derives it
      // from the activity's setup source.
      val intentKey = PayrollProvider(source = PayrollProvider.Source.Downgrade)
      val intent = activity.navigator.createIntent(activity, intentKey)
      // Going through resultLauncher, rather than startActivity, hands the payroll screen's result
      // back to the activity.
      activity.resultLauncher.launch(intent)
    }
    // Routing through the activity's callback makes a UI back event follow the same path as a
    // system back press.
    DDThresholdEvent.OnBackPressed -> activity.onBackPressedCallback.handleOnBackPressed()
    is DDThresholdEvent.AccountNumberCopied -> copyToClipboard(
      activity, "Account number", event.accountNumber, false
    )
    is DDThresholdEvent.RoutingNumberCopied -> copyToClipboard(
      activity, "Routing number", event.routingNumber, false
    )
    DDThresholdEvent.OnFormDownloadClicked -> {
      val fragment = DirectDepositFormDownloadFragment().apply {
        arguments = Bundle().apply {
          // The form fragment reads its source under this key, and this path always supplies
          // ActHome.
          putSerializable("DD_SETUP_SOURCE", IntentKey.DDSetup.Source.ActHome)
        }
      }
      activity.showFragment(fragment, false)
    }
    DDThresholdEvent.OnClosePressed -> activity.finish()
    // Opens the upgrade flow on its success screen.
    DDThresholdEvent.GoToSuccessScreen -> activity.startActivity(
      RoutingComponent.navigator.createIntent(
        activity,
        IntentKey.DDUpgradeFlow(
          navigateToSuccessScreen = true
        )
      )
    )
  }
}
