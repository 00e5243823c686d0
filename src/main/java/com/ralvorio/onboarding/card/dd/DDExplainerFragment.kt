/*
 * Supplies an explainer screen that plugs its own view model, disclosures sheet, continue handling
 * and back handling into the shared ExplainerFragment hooks. Continue posts a parcelable action
 * under "Result" as a fragment result on the activity's fragment manager. Back does the same only
 * in the continuation flow. The companion resolver builds a new instance for the matching routing
 * key.
 */
package com.ralvorio.onboarding.card.dd

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepositoryImpl
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.earninaccount.di.DaggerRalvorioAccountComponent_IA
import com.ralvorio.onboarding.card.shared.ExplainerFragment
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.UserViewedHomeScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.onboarding.di.getInjector

class DDExplainerFragment : ExplainerFragment() {

  /**
   * The factory lambda asks the injector for the view model, and the delegate decides when it
   * runs.
   */
  override val viewModel: DDExplainerViewModel by viewModels {
    this.getInjector().getDdExplainerViewModel()
  }

  /**
   * Returns a lambda instead of composing directly, so the sheet reads the state passed to this
   * call and needs a new call to see a new state.
   */
  override fun createDisclosuresSheet(state: ExplainerViewState): @Composable () -> Unit {
    return {
        UserViewedHomeScreenParameters.ConnectDDDisclosuresSheet(
          state.viewDisclosuresBottomSheetTitle,
          state.viewDisclosuresBottomSheetDescription,
          DSSheet.State(state.showViewDisclosuresSheet),
          {
            // Dismissal is routed through the view model instead of changing the sheet locally.
            viewModel.onInteractionEvent(ExplainerInteractionEvent.DismissViewDisclosures)
          },
          { event ->
            viewModel.onInteractionEvent(event)
          }
        )
    }
  }

  override fun handleOnContinue(event: ExplainerEvent.OnContinue) {
    val supportFragmentManager = requireActivity().supportFragmentManager
    // Result key is the action group's class name combined with the manager's hash code
    val resultKey = FragmentAction.LivePay::class.java.name + supportFragmentManager.hashCode()
    val bundle = Bundle()
    bundle.putParcelable("Result", FragmentAction.LivePay.DDGetStarted)
    // A listener registered under this same key on this manager receives the bundle.
    supportFragmentManager.setFragmentResult(resultKey, bundle)
  }

  override fun handleOnBack(event: ExplainerEvent.OnBack) {
    // Only the continuation scenario posts an exit result here; every other scenario falls back to
    // the shared back handling.
    if (DaggerRalvorioAccountComponent_IA.isInContinuationFlow(viewModel.multiProductConfigVars.ralvoRioCardOnboardingScenario)) {
      val supportFragmentManager = requireActivity().supportFragmentManager
      val resultKey = FragmentAction.StandardOnboarding::class.java.name + supportFragmentManager.hashCode()
      val bundle = Bundle()
      bundle.putParcelable("Result", FragmentAction.StandardOnboarding.OnExitFlow)
      supportFragmentManager.setFragmentResult(resultKey, bundle)
    } else {
      super.handleOnBack(event)
    }
  }

  companion object : FragmentResolver {
    override fun getInstance(key: FragmentKey): Fragment {
        // Any other key type makes this cast throw ClassCastException; nothing from the key is
        // used.
        key as FragmentKey.RalvoRioCardOnboarding.DDExplainer
        return DDExplainerFragment()
    }

  }
}
