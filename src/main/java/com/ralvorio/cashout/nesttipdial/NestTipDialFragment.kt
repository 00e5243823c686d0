package com.ralvorio.cashout.nesttipdial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.nesttipdial.ui.compose.NestTipDialViews
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

@Suppress("TooManyFunctions")
class NestTipDialFragment : Fragment() {

  companion object {}

  private val cashoutAmountSource by lazy {
    // Null when the argument is missing or of another type, because as? does not throw.
    arguments?.get(CASHOUT_AMOUNT_ARGUMENT) as? Cents
  }

  @Suppress("UNCHECKED_CAST")
  internal val tipOptionsSource by lazy {
    // Only the List type is checked; element types are not.
    arguments?.get(TIP_OPTIONS_ARGUMENT) as? List<Cents>
  }

  internal val dialStateSource by lazy {
    arguments?.get(DIAL_STATE_ARGUMENT) as? DialState
  }

  private val viewModel: NestTipDialViewModel by viewModels { savedStateHandle ->
    injector.nestTipDialViewModel(savedStateHandle)
  }

  @Inject
  internal lateinit var homeToCashOutSummary: HomeToCashOutSummary

  @Inject
  internal lateinit var launchViewCompleted: LaunchViewCompleted

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must happen before the lateinit trace fields are used below, or they throw
    // UninitializedPropertyAccessException.
    injector
      .inject(this)
    homeToCashOutSummary.stopTrace()
    launchViewCompleted.recordUpdate()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The screen-view update inside LaunchedEffect(Unit) runs once per composition, not on each
    // recomposition.
    return FragmentComposeUtils.createComposeView(
      fragment = this,
      content = {
        LaunchedEffect(Unit) { viewModel.updateAndTrackScreenView() }
        DS.DesignSystemTheme {
          themedSurface {
            NestTipDialViews(viewModel = viewModel)
          }
        }
      }
    )
  }

  override fun onResume() {
    super.onResume()
    homeToCashOutSummary.startTrace()
    ComposeHelpers.reportLaunchViewCompleted(
      "view_name",
      "NestTipDialFragment",
      launchViewCompleted
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
    // requireContext() and requireActivity() run only while the view exists.
    viewModel.navigationEvents.observeOnOwner(viewLifecycleOwner) { navigationEvent ->
      when (navigationEvent) {
        is NestTipDialNavigation.NavigateToCashoutAmount -> {
          navigateTo(
            NestCashoutCalculatorDeeplinkImpl.buildIntentWith(
              context = requireContext(),
              cashoutAmount = navigationEvent.cashoutAmount,
              previousTip = navigationEvent.tipAmount
            )
          )
          // Finishing the host activity after starting the calculator keeps Back from returning to
          // this dial.
          requireActivity().finish()
        }

        NestTipDialNavigation.NavigateToPaymentMethods -> {
          navigateTo(
            NestPaymentDeeplinkImpl.buildIntent(requireContext())
          )
          // As with the calculator route, finishing here takes the dial off the back stack.
          requireActivity().finish()
        }
      }
    }
  }
}
