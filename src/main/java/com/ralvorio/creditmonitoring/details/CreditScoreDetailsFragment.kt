/*
 * Hosts the credit score details screen as Compose content backed by two view models, one for
 * score details and one for promotions. Each details event from stateLiveData is either forwarded
 * to a Listener found on the parent fragment or activity, or, for the error CTA, turned into a
 * back press. Promotions are loaded when the view is created and again when a flow started through
 * activityResultLauncher returns RESULT_OK. Promotion navigation events go to the handler from
 * launchWebviewIntentHandler. Each resume records a screen view that carries the current credit
 * alerts count.
 */
package com.ralvorio.creditmonitoring.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel.CreditScoreDetailsEvent
import com.ralvorio.creditmonitoring.details.compose.CreditScoreDetailView
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import kotlinx.coroutines.launch

class CreditScoreDetailsFragment : Fragment() {

  private val creditScoreDetailsViewModel: CreditScoreDetailsViewModel by viewModels {
    injector.creditScoreDetailsViewModel
  }
  /**
   * The factory lambda calls requireActivity, so it must only run while the fragment is attached
   * to an activity.
   */
  internal val creditMonitoringPromotionsViewModel: CreditMonitoringPromotionsViewModel by viewModels {
    // The host activity carries the screen context under "screenContext"; DEFAULT when absent.
    injector.creditMonitoringPromotionsViewModelFactory.create(
      requireActivity().intent.getSerializableExtra("screenContext") as? IntentKey.CreditMonitoringDetails.ScreenContext
        ?: IntentKey.CreditMonitoringDetails.ScreenContext.DEFAULT
    )
  }

  /**
   * Navigation callbacks implemented by a parent fragment or the host activity; findListener
   * decides which one receives them.
   */
  interface Listener {
    fun onFaqClicked(url: String)

    fun onDisputeCenterClicked(url: String)

    fun onCreditUtilizationClicked()

    fun onHardInquiriesClicked()

    fun onTotalAccountsClicked()

    fun onPaymentHistoryClicked()
  }

  /**
   * Registered as a property initializer because registerForActivityResult must be called before
   * the fragment reaches STARTED. A promotion's flow that ends with RESULT_OK reloads the promotions.
   */
  internal val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) creditMonitoringPromotionsViewModel.loadPromotions()
  }

  companion object {
    fun getInstance(): CreditScoreDetailsFragment = CreditScoreDetailsFragment()
  }

  /**
   * Both view models go to CreditScoreDetailView, which reads their state and raises the events
   * handled below.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    FragmentComposeUtils.composeView(this) {
      RalvorioTheme {
        CreditScoreDetailView(creditScoreDetailsViewModel, creditMonitoringPromotionsViewModel)
      }
    }

  override fun onResume() {
    super.onResume()
    val viewModel = creditScoreDetailsViewModel
    // Runs on every resume, so coming back to this screen logs another view, with the alert count
    // read at that moment.
    viewModel.analytics.trackScreenViewed(
      UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen,
      mapOf("noOfCreditsAlerts" to viewModel.creditAlertsCount),
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs on each view creation, so a view recreated from the back stack reloads promotions.
    creditMonitoringPromotionsViewModel.loadPromotions()

    // Tied to viewLifecycleOwner so observers end with the view and are not stacked when the view
    // is recreated.
    creditScoreDetailsViewModel.stateLiveData.observeOnOwner(viewLifecycleOwner, ::onEvent)
    (requireActivity() as AppCompatActivity).supportActionBar?.run {
      title = "Credit Score"
    }

    creditMonitoringPromotionsViewModel.navigationEventsView.observe(viewLifecycleOwner) {
      // The handler is obtained anew for each navigation event and then called with that event.
      launchWebviewIntentHandler()(it)
    }
  }

  private fun onEvent(event: CreditScoreDetailsEvent) {
    // Looked up per event; when neither parent nor activity implements Listener, the safe calls
    // below drop the event.
    val listener = findListener()

    when (event) {
      is CreditScoreDetailsEvent.OnFaqClicked -> listener?.onFaqClicked(event.url)
      is CreditScoreDetailsEvent.OnDisputeCenterClicked -> listener?.onDisputeCenterClicked(event.url)
      is CreditScoreDetailsEvent.OnCreditUtilizationClicked -> listener?.onCreditUtilizationClicked()
      is CreditScoreDetailsEvent.OnHardInquiriesClicked -> listener?.onHardInquiriesClicked()
      is CreditScoreDetailsEvent.OnTotalAccountsClicked -> listener?.onTotalAccountsClicked()
      is CreditScoreDetailsEvent.OnPaymentHistoryClicked -> listener?.onPaymentHistoryClicked()
      // The only event not routed to the listener; it goes back through the activity's back-press
      // dispatcher.
      CreditScoreDetailsEvent.OnErrorCtaClicked -> {
        requireActivity().onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  fun findListener(): Listener? {
    // The parent fragment wins: if both it and the activity implement Listener, only the parent is
    // called.
    return parentFragment as? Listener ?: activity as? Listener
  }
}
