/*
 * Hosts the transfer-out screen as a Compose view. The view is driven by a fragment-scoped view
 * model built from a parcelable DTO in the arguments, plus an activity-scoped view model shared
 * with the rest of the cash-out flow. Once the view exists, the fragment logs a screen view, then
 * observes the screen's one-off events and routes them. Haptics and the fee explainer sheet are
 * handled locally, while close, back, confirm and terms clicks go to the shared view model. Create
 * the fragment through newInstance so the DTO is present, or the lazy view model throws on first
 * use.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent.BackClicked
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent.CloseClicked
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent.ConfirmTransferClicked
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent.DepositAccountTermsClicked
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent.FireHapticFeedback
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent.ShowExplainerBottomSheet
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.LsFeeExplainerBottomSheetFragment
import com.ralvorio.cashout.bankewa.lbatransferout.ui.compose.LbaTransferOutView
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutDto
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.math.BigDecimal

class LbaTransferOutFragment : Fragment() {
    /**
     * The factory runs on first access, not when the fragment is constructed. The argument is read
     * with a safe cast, so a missing key or a value of another type both become null and end in
     * RalvorioException.
     */
    private val lbaTransferOutViewModel: LbaTransferOutViewModel by viewModels {
        @Suppress("DEPRECATION")
        injector.lbaTransferOutViewModelFactory.create(
            arguments?.get(KEY_DTO) as? LbaTransferOutDto
                ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
        )
    }

    /**
     * Scoped to the hosting activity, so the same instance is seen by every fragment in that
     * activity that asks for it; events set on it here go to the activity-level flow.
     */
    private val bankedEwaCashOutViewModel: BankedEwaCashOutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.compose(fragment = this) {
            AppTheme {
                LbaTransferOutView(viewModel = lbaTransferOutViewModel)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(lbaTransferOutViewModel) {
            // The transfer method follows the current speed selection: true maps to the Instant
            // preference value and false to Standard. The fee falls back to 0 when the
            // lightning-speed fee is null, giving a BigDecimal of zero.
            transferOutAnalytics.trackScreenViewed(
                screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.TransferOutScreen,
                entryPoint = dto.entryPoint,
                bankedEWAStatus = dto.bankedEwaStatus,
                transferMethod =
                    when (exposedState.value.isLightningSpeedSelected) {
                        false -> ActivationRequest.UserTransferSpeedPreference.Standard.value
                        true -> ActivationRequest.UserTransferSpeedPreference.Instant.value
                    },
                transferFee = BigDecimal(dto.lightningSpeedFee?.value ?: 0),
            )
        }
        // Bound to viewLifecycleOwner rather than the fragment, so observation stops when the view
        // is destroyed and is not duplicated when the view is recreated.
        lbaTransferOutViewModel.events.observeOnOwner(viewLifecycleOwner, this::handleEvent)

        // Called after the observer is attached, so an explainer event this call may emit is
        // received and handled.
        lbaTransferOutViewModel.showExplainerBottomSheetEventIfNeeded()
    }

    private fun handleEvent(event: LbaTransferOutEvent) {
        return when (event) {
            FireHapticFeedback -> VibratorUtils.vibrateTick(activity)
            ShowExplainerBottomSheet -> showLsFeeExplainerBottomSheet()
            // Close goes out as a single event on the shared stream rather than as a method call,
            // so whoever observes that stream decides how to close.
            CloseClicked -> bankedEwaCashOutViewModel.mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.Close)
            BackClicked -> bankedEwaCashOutViewModel.onBackPressed()
            is ConfirmTransferClicked ->
                bankedEwaCashOutViewModel.lbaTransferOutConfirmTransferClicked(
                    transferOutAmount = event.transferOutAmount,
                    repaymentDate = event.upcomingRestoreDate,
                )
            DepositAccountTermsClicked -> {
                with(bankedEwaCashOutViewModel) {
                    // Re-sent on the shared view model's event stream with the deposit account
                    // terms URL from config.
                    mutableEvents.setSingleEventValue(
                        BankedEwaCashOutEvent.DepositAccountTermsClicked(
                            url = lbaTransferOutViewModel.bankedEWAConfigVars.evolveBankDepositAccountTermsUrl,
                        ),
                    )
                }
            }
        }
    }

    private fun showLsFeeExplainerBottomSheet() {
        // Uses the parent fragment manager with a fixed tag.
        LsFeeExplainerBottomSheetFragment().show(
            parentFragmentManager,
            "LsFeeExplainerBottomSheetFragment",
        )
    }

    companion object {
        private const val KEY_DTO = "LBA_TRANSFER_OUT_DTO"

        /**
         * The DTO is stored under KEY_DTO, the same key the view model factory reads, so the two
         * must stay in step.
         */
        fun newInstance(dto: LbaTransferOutDto) = LbaTransferOutFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_DTO, dto) }
        }
    }
}
