/*
 * Shows the amount-entry screen as Compose content inside a fragment and passes the view model's
 * events up to whichever parent fragment or host activity implements Listener. The view model is
 * built from the parcelable "dto" argument. Once the view exists, events are collected while the
 * view is at least STARTED, and a screen-view event is tracked with the current cash and earnings.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel.EnterAmountEvent
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.VibratorUtils
import kotlinx.coroutines.launch

internal class EnterAmountFragment : Fragment() {
    /**
     * Either amount may be null, and each is passed on exactly as the event carries it.
     */
    interface Listener {
        fun onTransferAmountUpdated(cashAmount: Cents?, earningsAmount: Cents?)
        fun onInfoClicked()
    }
    companion object {}
    /**
     * The fragment must be created with a "dto" argument; if it is missing, the !! throws the
     * first time viewModel is accessed.
     */
    private val viewModel: EnterAmountViewModel by viewModels { savedStateHandle ->
        injector.enterAmountViewModelFactory.create(requireArguments().getParcelable<EnterAmountDto>("dto")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.compose(this) {
            AppTheme {
                EnterAmountView(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and restarts on
            // each return to STARTED, so callbacks never reach a stopped UI.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is EnterAmountEvent.OnTransferAmountUpdated -> {
                            // An exceeded amount adds a tick vibration, but the amounts are still
                            // forwarded.
                            if (event.isAmountExceeded) {
                                VibratorUtils.vibrateTick(requireContext())
                            }
                            // A listening parent fragment takes precedence over the host activity.
                            (parentFragment as? Listener ?: activity as? Listener)
                                ?.onTransferAmountUpdated(event.fromCash, event.fromEarnings)
                        }
                        is EnterAmountEvent.OnInfoClicked -> {
                            (parentFragment as? Listener ?: activity as? Listener)?.onInfoClicked()
                        }
                    }
                }
            }
        }

        // This runs on every view creation and reads the cash and earnings values current at that
        // moment.
        viewModel.transferOutAnalytics.trackScreenViewed(
            UserViewedCashoutExperienceScreenParameters.ScreenName.TransferOutScreen,
            viewModel.availableCash.value,
            viewModel.availableEarnings.value
        )
    }
}
