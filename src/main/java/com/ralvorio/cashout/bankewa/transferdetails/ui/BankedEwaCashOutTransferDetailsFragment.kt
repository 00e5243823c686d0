package com.ralvorio.cashout.bankewa.transferdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashoutStep
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel
import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsEvents
import com.ralvorio.cashout.bankewa.transferdetails.ui.compose.TransferDetailsView
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class BankedEwaCashOutTransferDetailsFragment : Fragment() {

    /**
     * The factory hands this screen's view model the activity-scoped BankedEwaCashOutViewModel, so
     * step changes made here reach the flow shared across the cash-out screens.
     */
    private val viewModel: TransferDetailsViewModel by viewModels { savedStateHandle ->
        TransferDetailsViewModel(savedStateHandle, bankedEwaViewModel)
    }
    internal val bankedEwaViewModel: BankedEwaCashOutViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.composeView(fragment = this) {
            TransferDetailsView(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.publicEvents.observeOnOwner(this, ::handleEvents)
        val transferDetailsViewModel = viewModel
        // This runs on every onViewCreated, so recreating the view logs the screen view again.
        transferDetailsViewModel.transferOutAnalytics.trackScreenViewed(
            screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.DDATransferDetails,
            experienceType = transferDetailsViewModel.experienceType,
            amount = transferDetailsViewModel.cashOutInfo.amount,
        )
    }

    private fun handleEvents(events: TransferDetailsEvents) {
        when (events) {
            is TransferDetailsEvents.ShowEarnedWageAccessAuthAgreement -> CustomTabsLauncher.launch(url = events.url, activity = requireActivity())
            is TransferDetailsEvents.OnCtaClicked -> viewModel.onCtaClicked()
            is TransferDetailsEvents.OnTransferInSuccess -> {
                // The step is set before navigate() is called; navigate() is then called after the
                // step has already changed to TransferInSuccess.
                bankedEwaViewModel.updateStep(BankedEwaCashoutStep.TransferInSuccess(events.isPendingTransfer))
                bankedEwaViewModel.navigate()
            }
            TransferDetailsEvents.DismissLoading -> hideLoading()
            TransferDetailsEvents.ShowLoading -> showLoading()
            TransferDetailsEvents.Dismiss -> {
                // Dismiss does not close this fragment directly; it moves the shared flow back to
                // the CashOutWheel step.
                bankedEwaViewModel.updateStep(BankedEwaCashoutStep.CashOutWheel)
                bankedEwaViewModel.navigate()
            }
        }
    }

    companion object
}
