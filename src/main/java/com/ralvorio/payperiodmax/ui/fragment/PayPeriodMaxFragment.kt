/*
 * Hosts a Compose screen inside a Fragment and turns each tap on it into a tracked interaction
 * followed by a navigation event. The fragment-scoped view model supplies the screen data and the
 * tracking. Navigation goes through a view model shared with the host activity. Data is fetched
 * once the view exists, and a landing screen view is logged on every resume.
 */
package com.ralvorio.payperiodmax.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavigator
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxScreen
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxInteraction
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxScreen as PayPeriodMaxTrackingScreen
import com.ralvorio.payperiodmax.di.injector
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class PayPeriodMaxFragment : Fragment() {

  /**
   * Backed by the activity-scoped home view model, so fragments of the same activity share one
   * navigator. The lazy lookup waits for the first tap, when the fragment is already attached to
   * its activity.
   */
  internal val navigator: PayPeriodMaxNavigator by lazy { activityViewModels<PayPeriodMaxHomeViewModel>().value }

  /**
   * Built through the injected factory and scoped to this fragment, so it lasts as long as the
   * fragment does, not the activity.
   */
  private val viewModel: PayPeriodMaxViewModel by viewModels { _ ->
    injector.payPeriodMaxViewModelFactory.create()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentComposeUtils.compose(this) {
    DS.DesignSystemTheme {
      themedSurface(modifier = Modifier.fillMaxSize()) {
        PayPeriodMaxScreen(
          viewModel = viewModel,
          onBackIconClicked = ::onBackIconClicked,
          onPrimaryButtonClicked = ::onExtraMaxClicked,
          onSecondaryButtonClicked = ::onBaseMaxClicked,
          onHowItWorksClicked = ::onHowItWorksClicked,
          onTaskRowClicked = { onExtraTaskRowClicked(it.type) },
          onLearnMoreClicked = { onExtraTaskLearnMoreClicked(it.type) }
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Logged in onResume rather than at view creation, so each return to the foreground counts as
    // another landing view.
    viewModel.eventTracker.trackScreenView(PayPeriodMaxTrackingScreen.LANDING)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so a view rebuilt after a back-stack return fetches its data
    // again.
    viewModel.fetchScreenData()
  }

  private fun onBackIconClicked() {
    viewModel.trackInteraction(PayPeriodMaxInteraction.BackClicked)
    navigator.navigate(PayPeriodMaxNavEvent.GoBack)
  }

  /**
   * The primary, secondary and how-it-works buttons all open the same explanation bottom sheet.
   * Only the tracked interaction differs between them.
   */
  private fun onExtraMaxClicked() {
    viewModel.trackInteraction(PayPeriodMaxInteraction.ExtraMaxClicked)
    navigator.navigate(PayPeriodMaxNavEvent.GoToMaxExplanationBottomSheet)
  }

  private fun onBaseMaxClicked() {
    viewModel.trackInteraction(PayPeriodMaxInteraction.BaseMaxClicked)
    navigator.navigate(PayPeriodMaxNavEvent.GoToMaxExplanationBottomSheet)
  }

  private fun onHowItWorksClicked() {
    viewModel.trackInteraction(PayPeriodMaxInteraction.HowDoesThisWorkClicked)
    navigator.navigate(PayPeriodMaxNavEvent.GoToMaxExplanationBottomSheet)
  }

  private fun onExtraTaskRowClicked(type: PayPeriodMaxExtraTaskType) {
    when (type) {
      PayPeriodMaxExtraTaskType.REFER_A_FRIEND -> {
        viewModel.trackInteraction(PayPeriodMaxInteraction.ReferFriendClicked)
        navigator.navigate(PayPeriodMaxNavEvent.LaunchFriendReferral)
      }

      PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST -> {
        viewModel.trackInteraction(PayPeriodMaxInteraction.EmployerBoostClicked)
        navigator.navigate(PayPeriodMaxNavEvent.LaunchEmployerBoost)
      }
      // The view model decides the destination and hands the event back to this callback for
      // navigation.
      PayPeriodMaxExtraTaskType.EARLY_PAY -> viewModel.onEarlyPayRowClicked { navigator.navigate(it) }
      // Repayments rows ignore taps on purpose.
      PayPeriodMaxExtraTaskType.REPAYMENTS -> Unit
    }
  }

  private fun onExtraTaskLearnMoreClicked(type: PayPeriodMaxExtraTaskType) {
    // Only employee boost has a learn-more action. The other task types do nothing.
    when (type) {
      PayPeriodMaxExtraTaskType.REFER_A_FRIEND,
      PayPeriodMaxExtraTaskType.EARLY_PAY,
      PayPeriodMaxExtraTaskType.REPAYMENTS -> Unit
      PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST -> {
        viewModel.trackInteraction(PayPeriodMaxInteraction.EmployeeBoostLearnMoreClicked)
        navigator.navigate(PayPeriodMaxNavEvent.LaunchEmployerBoostDetails)
      }
    }
  }

  companion object
}
