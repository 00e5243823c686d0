/*
 * Shows a Compose credit score details screen driven by a view model, and forwards the view
 * model's click events to whichever host implements Listener. onCreateView builds the themed
 * Compose view. onViewCreated then subscribes to eventState and sets the action bar title. Each
 * resume records a screen-view event.
 */
package com.ralvorio.creditmonitoring

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.network.savings.model.GetFundsTransfersResponse
import com.ralvorio.tracking.models.NotificationCenterMessageParameters
import com.ralvorio.ui.models.viewmodel.viewModels

import com.ralvorio.creditmonitoring.di.injector

class CreditScoreDetailsFragment : Fragment() {
    /**
     * The view model instance is supplied by the injector's creditMonitoringMainViewModel factory
     * rather than built here.
     */
    private val viewModel: CreditScoreDetailsViewModel by viewModels {
        this.injector.creditMonitoringMainViewModel
    }

    interface Listener {
        fun onDisputeCenterClicked(url: String)
        fun onFaqClicked(url: String)
        fun onCreditUseClicked()
        fun onPaymentHistoryClicked()
        fun onHardInquiryClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(FragmentComposeUtils) {
            composeLayout {
                RalvorioTheme {
                    GetFundsTransfersResponse.CreditScoreDetailView(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed even if the fragment survives.
        viewModel.eventState.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnDisputeCenterClicked -> {
                    // When no host implements Listener, the event is dropped with no error.
                    listener?.onDisputeCenterClicked(event.url)
                }
                is CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnFaqClicked -> {
                    listener?.onFaqClicked(event.url)
                }
                is CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnCreditUtilizationClicked -> {
                    listener?.onCreditUseClicked()
                }
                is CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnPaymentHistoryClicked -> {
                    listener?.onPaymentHistoryClicked()
                }
                is CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnHardInquiriesClicked -> {
                    listener?.onHardInquiryClicked()
                }
                // The error CTA needs no listener: it goes through the activity's back dispatcher,
                // so any registered back callbacks run before default back handling.
                CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnErrorCtaClicked -> requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = viewModel.titleText
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen records the view again.
        viewModel.recordCreditMonitoringScreenViewEvent()
    }

    /**
     * The parent fragment wins, and the activity is checked only when the parent is missing or not
     * a Listener. The lookup is re-evaluated on each access.
     */
    private val listener: Listener? get() = parentFragment as? Listener ?: activity as? Listener

    companion object
}
