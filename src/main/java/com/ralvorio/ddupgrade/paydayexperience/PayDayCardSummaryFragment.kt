/*
 * Shows a payday summary for one direct-deposit transaction read from the fragment arguments. The
 * view model is built from that transaction the first time it is read in onViewCreated, and its
 * view-state LiveData fills the amount, date and routing views. Each button logs an interaction
 * event and then opens an info sheet or a cash-out breakdown sheet, or finishes the activity. A
 * screen-view event is logged on every resume.
 */
package com.ralvorio.ddupgrade.paydayexperience

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragPaydaySummaryCardBinding
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.ralvorio.ddupgrade.viewmodels.CardPayDaySummaryViewModel
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import java.time.format.DateTimeFormatter

class PayDayCardSummaryFragment : Fragment(R.layout.frag_payday_summary_card) {

  /**
   * Read only from onViewCreated onward, once the layout given to the constructor has been
   * inflated.
   */
  private val binding by viewBinding(FragPaydaySummaryCardBinding::bind)

  // Reads the transaction passed in the fragment arguments; missing or mistyped values are an error.
  private val transactionDto: DirectDepositTransactionModel
    get() = arguments?.get(DIRECT_DEPOSIT_TRANSACTION) as? DirectDepositTransactionModel
      ?: throw RalvorioException("Unable to get $DIRECT_DEPOSIT_TRANSACTION from bundle argument")

  /**
   * The factory runs only when viewModel is first read, which happens in onViewCreated, so the
   * arguments must hold the transaction by then or RalvorioException is thrown. The saved-state
   * handle is not passed on, so the view model's state comes only from transactionDto.
   */
  private val viewModel: CardPayDaySummaryViewModel by viewModels {
    // The factory's default arguments are an empty Bundle, not the fragment arguments.
    object : AbstractSavedStateViewModelFactory(this, Bundle()) {
      /**
       * Ignores key, modelClass and handle, so every request gets the view model the injector
       * builds from the current transaction.
       */
      override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
      ): T = this@PayDayCardSummaryFragment.injector
        .getCardPayDaySummaryViewModel()
        .create(transactionDto) as T
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindListeners()
    // This is the first read of viewModel, so creation happens here; observing with
    // viewLifecycleOwner stops updates once the view is destroyed.
    bindObservers()
  }

  override fun onResume() {
    // Runs on each resume, so one fragment can log several screen views.
    TrackingManagers.getTrackingManager().trackEvent(
      AnalyticsEvent.UserViewedScreen.value,
      mapOf("screenName" to "Card Payday Summary")
    )

    super.onResume()
  }

  private fun bindListeners() {
    binding.cashOutTips.setOnClickListener {
      TrackingManagers.getTrackingManager().trackEvent(
        AnalyticsEvent.UserInteractedWithElement.value,
        mapOf("elementName" to "Card Payday Summary Details Button")
      )

      // With no cash-out entries, a generic explanation is shown; otherwise a sheet built from the
      // transaction itself. The transaction is re-read from the arguments on every click.
      if (transactionDto.cashOutList.isEmpty()) {
        RalvorioBottomSheet.newInstance(
          headerText = getString(R.string.cash_out_plus_tips),
          description = getString(R.string.cash_out_tips_description)
        ).show(parentFragmentManager, null)
      } else {
        PayDayCashOutSummaryBottomSheet.newInstance(transactionDto)
          .show(parentFragmentManager, null)
      }
    }

    binding.cardSpend.setOnClickListener {
      TrackingManagers.getTrackingManager().trackEvent(
        AnalyticsEvent.UserInteractedWithElement.value,
        mapOf("elementName" to "Card Payday Card Spend Details Button")
      )

      RalvorioBottomSheet.newInstance(
        headerText = getString(R.string.card_spend),
        description = getString(R.string.card_spend_summary_description)
      ).show(parentFragmentManager, null)
    }

    binding.mainButton.setOnClickListener {
      TrackingManagers.getTrackingManager().trackEvent(
        AnalyticsEvent.UserInteractedWithElement.value,
        mapOf("elementName" to "Card Payday Summary Primary Button")
      )

      // Closes the whole hosting activity, not just this fragment.
      requireActivity().finish()
    }
  }

  private fun bindObservers() {
    viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
      with(binding) {
        // The routing destination fills the placeholder in the string resource.
        paycheckRouterTitle.text = getString(R.string.payday_paycheck_route_to_bank, viewState.routerDestination)
        paycheckRouterAmount.text = viewState.paycheckRouterAmount.formatMoney(true)
        // The view state supplies the View visibility constant directly, so the fragment makes no
        // decision here.
        paycheckRouterGroup.visibility = viewState.paycheckRouterVisibility
        // The pattern gives the full weekday, the abbreviated month, the day without padding and a
        // four-digit year, using the default locale.
        paydayDate.text = viewState.paydayDate.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy"))
        paycheckAmount.text = viewState.paycheckAmount.formatMoney(true)
        paycheckAmountUsed.text = viewState.paycheckAmountUsed.formatMoney(true)
        // The cash-out-and-tips row shows the amount paid to Ralvorio.
        cashOutTipsAmount.text = viewState.amountPaidToRalvorio.formatMoney(true)
        cardSpendAmount.text = viewState.cardSpend.formatMoney(true)
        availableFundsIncreaseAmount.text = viewState.availableFundsIncrease.formatMoney(true)
      }
    }
  }

  companion object {
    /**
     * Key under which the transaction must be stored in the arguments for transactionDto to find
     * it.
     */
    private const val DIRECT_DEPOSIT_TRANSACTION = "directDepositTransaction"
  }
}
