/*
 * Shows the direct deposit "how it works" screen by hosting its fragment, and turns the view
 * model's events into navigation. A setup event opens the direct deposit setup screen with the
 * home source, and a back event closes this activity. Event collection starts in every onCreate.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.NeobankDDHowItWorksEvent
import com.ralvorio.ddupgrade.viewmodels.NeobankDDHowItWorksViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.launchAndCollectLatestOnLifecycle
import com.ralvorio.ui.util.extensions.transact

class NeobankDDHowItWorksActivity : AppCompatActivity() {

  private val navigator: Navigator = RoutingComponent.navigator()
  // The component's view model, as the release build's merged handler (DirectDepositSetupHandler, case 3) makes it.
  private val viewModel by viewModels<NeobankDDHowItWorksViewModel> { injector.neobankDDHowItWorksViewModel }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ddupgrade_activity_dd_upgrade_howitworks)

    // After recreation the fragment manager restores the fragment itself, so adding it again would
    // place a second copy in the container.
    if (savedInstanceState == null) {
      transact(NeobankDDHowItWorksFragment::class.simpleName) { replace(R.id.fragment_container, NeobankDDHowItWorksFragment()) }
    }

    observeEvents()
  }

  private fun observeEvents() {
    // Started from onCreate, so each activity instance collects the event flow once.
    launchAndCollectLatestOnLifecycle(flow = viewModel.events) { event ->
      when (event) {
        NeobankDDHowItWorksEvent.NavigateToDDSetup -> {
          val intent = navigator.resolveIntent(
            this@NeobankDDHowItWorksActivity,
            IntentKey.DDSetup(
              source = IntentKey.DDSetup.Source.ActHome,
            ),
          )
          // This activity is not finished here, so back from setup returns to it; only
          // OnBackPressed finishes it.
          startActivity(intent)
        }
        NeobankDDHowItWorksEvent.OnBackPressed -> {
          finish()
        }
      }
    }
  }

  companion object
}
