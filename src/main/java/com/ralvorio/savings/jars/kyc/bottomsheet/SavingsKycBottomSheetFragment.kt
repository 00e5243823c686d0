/*
 * Shows the savings KYC bottom sheet in a Compose view that follows a view model's state flow. The
 * companion resolver builds the fragment without reading anything from the routing key. Either
 * button logs one analytics event, and then the fragment removes itself.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.kyc.bottomsheet.compose.SavingsKycBottomSheet
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.ui.models.viewmodel.viewModels

class SavingsKycBottomSheetFragment() : Fragment() {

  companion object : FragmentResolver<FragmentKey.SavingsKycBottomSheet> {
    override fun createFragment(key: FragmentKey.SavingsKycBottomSheet): Fragment =
      SavingsKycBottomSheetFragment()
  }

  /**
   * The factory lambda ignores its argument and asks the injector for the view model.
   */
  private val viewModel by viewModels { _ ->
    injector.savingsKycBottomSheetViewModel.create()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = FragmentComposeUtils.composeView(this) {
    // collectAsState recomposes the sheet each time the state flow emits a new value.
    val kycBottomSheetState by viewModel.stateFlow.collectAsState()
    SavingsKycBottomSheet(
      state = kycBottomSheetState,
      onContinuePressed = { onButtonClicked(isContinue = true) },
      onDismissed = { onButtonClicked(isContinue = false) },
    )
  }

  /**
   * Both buttons log the same event, told apart by buttonContext, and then remove the sheet. Only
   * Continue tells the hosting activity, when it implements Listener.
   */
  private fun onButtonClicked(isContinue: Boolean) {
    // The context is fixed, so every event and listener callback from this sheet reports
    // HomeScreenBottomSheet.
    val context = SavingsKycContext.HomeScreenBottomSheet
    viewModel.tracker.trackingManager.trackEvent(
      "TY Upgrade CI Intro Page CTA",
      properties = mapOf("funnel" to context.analyticsName, "buttonContext" to if (isContinue) "Continue" else "Dismiss")
    )
    if (isContinue) (activity as? Listener)?.onKycContextSelected(context)
    // This runs after the listener call. commit schedules the removal asynchronously, and
    // requireActivity throws if the fragment is no longer attached.
    requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
  }

  interface Listener {
    fun onKycContextSelected(savingsKycContext: SavingsKycContext)
  }
}
