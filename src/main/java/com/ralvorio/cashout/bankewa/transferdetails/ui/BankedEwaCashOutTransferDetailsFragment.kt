/*
 * Shows the transfer details screen of the banked cash-out flow as a Compose view, and turns the
 * events its view model emits into navigation, loading and browser actions. Amount and status come
 * in through fragment arguments, while the transfer id and the current flow step live in a view
 * model shared with the host activity. On success or dismissal the fragment sets a new step on
 * that shared model and then asks it to emit the step, leaving the move to the next screen to the
 * activity.
 */
package com.ralvorio.cashout.bankewa.transferdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashoutStep
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel
import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsEvents
import com.ralvorio.cashout.bankewa.transferdetails.ui.compose.TransferDetailsView
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class BankedEwaCashOutTransferDetailsFragment : Fragment() {

    /**
     * Built lazily on first access, which reads the activity-scoped model and the arguments, so it
     * is only usable once the fragment is attached. A missing status becomes an empty string and a
     * missing amount becomes Cents(0).
     */
    private val viewModel: TransferDetailsViewModel by viewModels {
        // The reified getParcelable overload used below is deprecated on newer Android API levels.
        @Suppress("DEPRECATION")
        injector.transferDetailsViewModelFactory.create(
            transferOutGuid = bankedEwaViewModel.requestId,
            bankedEwaStatus = requireArguments().getString(KEY_BANKED_EWA_STATUS).orEmpty(),
            cashoutAmount = requireArguments().getParcelable<Cents>(KEY_CASHOUT_AMOUNT) ?: Cents(0),
        )
    }
    /**
     * Scoped to the host activity, so every fragment of the flow shares the same request id and
     * step.
     */
    internal val bankedEwaViewModel: BankedEwaCashOutViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.composeView(fragment = this) {
            TransferDetailsView(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted event goes to handleEvents for the lifetime of this fragment.
        viewModel.events.observeOnOwner(this, ::handleEvents)
        val transferDetailsViewModel = viewModel
        // Runs on every view creation, so the screen view is tracked again whenever the view is
        // rebuilt.
        transferDetailsViewModel.transferOutAnalytics.trackScreenViewed(
            screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.DDATransferDetails,
            bankedEWAStatus = transferDetailsViewModel.bankedEwaStatus,
            transferAmount = transferDetailsViewModel.cashoutAmount.value,
        )
    }

    private fun handleEvents(events: TransferDetailsEvents) {
        when (events) {
            is TransferDetailsEvents.ShowEarnedWageAccessAuthAgreement -> CustomTabsLauncher.launch(events.url, requireActivity())
            is TransferDetailsEvents.OnCtaClicked -> viewModel.onBankedEwaTransferDetailsCtaClicked()
            is TransferDetailsEvents.OnTransferInSuccess -> {
                // The step is set before the emit call, so the emitted event is meant to carry
                // this success step rather than the previous one.
                bankedEwaViewModel.updateStep(BankedEwaCashoutStep.TransferInSuccess(events.isPendingTransfer))
                bankedEwaViewModel.emitCurrentStepEvent()
            }
            TransferDetailsEvents.DismissLoading -> hideLoading()
            TransferDetailsEvents.ShowLoading -> showLoading()
            TransferDetailsEvents.Dismiss -> {
                // Dismissal sends the flow back to the cash-out wheel step, using the same
                // set-then-emit order as the success branch.
                bankedEwaViewModel.updateStep(BankedEwaCashoutStep.CashOutWheel)
                bankedEwaViewModel.emitCurrentStepEvent()
            }
        }
    }

    companion object {
        private const val KEY_CASHOUT_AMOUNT = "key_cashout_amount"
        private const val KEY_BANKED_EWA_STATUS = "key_banked_ewa_status"

        /**
         * The bundle keys must match the ones read when the view model is built, or the amount and
         * status fall back to their defaults.
         */
        fun newInstance(cashOutAmount: Cents, bankedEwaStatus: String) = BankedEwaCashOutTransferDetailsFragment().apply {
            arguments = bundleOf(
                KEY_CASHOUT_AMOUNT to cashOutAmount,
                KEY_BANKED_EWA_STATUS to bankedEwaStatus,
            )
        }
    }
}
