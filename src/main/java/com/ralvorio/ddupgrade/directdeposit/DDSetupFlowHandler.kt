/*
 * Builds the direct deposit setup view model and maps each DirectDepositSetupFlowEvent onto
 * DDSetupActivity. The view model receives the activity's setup source and the "ATOMIC_FAILED"
 * intent extra. Events toggle the loading indicator, add or show fragments in the activity's
 * container, cancel and finish, or open other screens through the navigator. The same setup source
 * also picks the payroll-provider source and is passed on to the form download screen, so both the
 * view model and navigation depend on what the activity reports.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign.DDSetupRedesignManualFragment
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.DDSetup
import com.ralvorio.routing.IntentKey.PayrollProvider
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal class DDSetupFlowHandler(private val activity: DDSetupActivity) :
  (DirectDepositSetupFlowEvent) -> Unit {

  // Supplies the view model to the activity's saved-state view model factory.
  fun createViewModel(savedStateHandle: SavedStateHandle) =
    activity.injector.directDepositSetupFlowViewModel.create(
      activity.application,
      savedStateHandle,
      activity.getDDSetupSource(),
      activity.intent.getBooleanExtra("ATOMIC_FAILED", false)
    )

  override fun invoke(event: DirectDepositSetupFlowEvent) = when (event) {
    // Both success and debit card upsell collapse into one route to the upgrade flow, labelled
    // "Manual".
    DirectDepositSetupFlowEvent.NavigateToSuccessScreen,
    DirectDepositSetupFlowEvent.NavigateToDebitCardUpsell -> {
      activity.routeToUpgradeFlow("Manual")
    }

    DirectDepositSetupFlowEvent.HideLoading -> activity.hideLoading()
    DirectDepositSetupFlowEvent.ShowLoading -> activity.showLoading()
    is DirectDepositSetupFlowEvent.EmitFragment -> {
      val fragment = activity.createInitialFragment(event.initialScreen)
      // The transaction is tagged with the fragment's simple class name, and add places the
      // fragment into fragment_container without removing what is already there.
      activity.transact(fragment::class.simpleName) {
        add(R.id.fragment_container, fragment)
      }
    }
    DirectDepositSetupFlowEvent.ExitFlow -> {
      // RESULT_CANCELED tells the caller the flow ended without completing.
      activity.setResult(Activity.RESULT_CANCELED)
      activity.finish()
    }
    is DirectDepositSetupFlowEvent.NavigateToDirectDepositSetup -> {
      activity.showFragment(activity.createInitialFragment(event.screenVersion), false)
    }
    DirectDepositSetupFlowEvent.NavigateToAtomicIntro -> {
      val intentKey = PayrollProvider(
        source = when (activity.getDDSetupSource()) {
          DDSetup.Source.DDUpgradeFlow,
          DDSetup.Source.ActHome,
          DDSetup.Source.PayPeriodMax,
          DDSetup.Source.ProductDiscovery,
          DDSetup.Source.PayrollProviderSwitchFailAlert,
          DDSetup.Source.ActHomeAlertCard -> {
            PayrollProvider.Source.EarlyPayUpgrade
          }

          DDSetup.Source.MultiProductOnboarding,
          DDSetup.Source.RalvoRioCardWaitlistDashboard,
          DDSetup.Source.RalvoRioCardOnboarding -> {
            PayrollProvider.Source.EarlyPayMultiProductOnboarding
          }
        }
      )
      val intent = activity.navigator.createIntent(activity, intentKey)
      // Launching through activityResultLauncher returns the payroll screen's outcome to the
      // activity.
      activity.activityResultLauncher.launch(intent)
    }

    DirectDepositSetupFlowEvent.NavigateToManualDownloadDDForm -> {
      val ddSetupSource = activity.getDDSetupSource()
      val fragment = DirectDepositFormDownloadFragment().apply {
        arguments = Bundle().apply {
          // The activity's real setup source is passed on, unlike the below-threshold handler,
          // which always sends ActHome.
          putSerializable("DD_SETUP_SOURCE", ddSetupSource)
        }
      }
      activity.showFragment(fragment, false)
    }

    DirectDepositSetupFlowEvent.NavigateToManualSetupScreen -> {
      val fragment = DDSetupRedesignManualFragment().apply {
        arguments = Bundle().apply {
          // False keeps the manual setup screen's back button visible.
          putBoolean("HIDE_BACK_BUTTON", false)
        }
      }
      activity.showFragment(fragment, false)
    }

    DirectDepositSetupFlowEvent.NavigateToLoadingScreen -> {
      activity.showFragment(LoadingScreenFragment(), false)
    }

    is DirectDepositSetupFlowEvent.NavigateToFAQ -> {
      // startActivity is used here, so no result from the FAQ comes back to this flow.
      activity.startActivity(RoutingComponent.navigator.createIntent(activity, IntentKey.Support.FullFaq()))
    }
  }
}
