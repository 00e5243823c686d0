/*
 * Shows the auto-pay upsell screen and its bottom sheet in Compose, drawn from the state LiveData
 * of an activity-scoped view model. Screen and sheet actions go to view model methods. Dismissing
 * also runs the activity's back-press dispatcher, the terms link opens in a custom tab, and the
 * FAQ action starts a routed activity. Injection in onAttach fills rumTracker before any composed
 * callback can use it.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.payrollprovider.model.AccessTokenResponse
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class AutoPayUpsellV3Fragment : Fragment() {
  @Inject
  lateinit var rumTracker: ContextRumTraceManager
  /**
   * Scoped to the host activity, so this state is shared with any other fragment in that activity
   * that requests the same view model.
   */
  private val viewModel: AutoPayUpsellViewModel by activityViewModels()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must run here, ahead of onCreateView, because rumTracker is lateinit and touching it before
    // injection throws.
    this.getInjector().inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ComposeView(requireContext()).apply {
    setContent {
      // Nothing is drawn until the LiveData holds a value; the first emission recomposes and shows
      // the screen.
      val state = viewModel.state.observeAsState().value ?: return@setContent

      DS.DesignSystemTheme {
        TransferDateDetails.AutoPayUpsellScreenV3(
          state,
          onEnrollmentSelected = {
            viewModel.onEnrollmentSelected(it)
          },
          onPrimaryAction = {
            viewModel.onAutoPayUpsellV3PrimaryPressed()
          },
          onDismiss = {
            viewModel.onDismissPressed()
            requireActivity().onBackPressedDispatcher.onBackPressed()
          },
          launchFaq = {
            launchFullFaqNavigation()
          },
          openTermsLink = {
            viewModel.onTermsPressed()
            CustomTabsLauncher.showUrl(
              url = viewModel.autopayTermsAndConditionsLink, activity = requireActivity(),
            )
          },
          stopLoadingTrace = {
            rumTracker.stopTrace("card_activation_autopay_upsell_loading")
          },
        )

        // Sheet visibility is rebuilt from state on every recomposition, and both choices call one
        // view model method, with true for auto-pay and false for manual payment.
        AccessTokenResponse.AutoPayUpsellV3BottomSheet(
          DSSheet.State(state.isAutoPayBottomSheetVisible),
          onDismiss = {
            viewModel.onBottomSheetDismissPressed()
          },
          onEnableAutoPay = {
            viewModel.onEnableAutoPayPressed(true)
          },
          onPayManually = {
            viewModel.onEnableAutoPayPressed(false)
          },
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // The view model is told on every resume, not only the first.
    viewModel.onResume()
  }

  private fun launchFullFaqNavigation() {
    startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.Support.FullFaq()))
  }

  companion object
}
