/*
 * Shows a bottom sheet that redeems the user's rewards balance, with its look driven by
 * RedeemViewModel's redeem state. onViewCreated prepares the bank, registers the observers, fills
 * in the amount once and then installs the button handler. The button starts a redemption when the
 * state is NOT_REDEEMED and dismisses the sheet when it is REDEEMED. A successful cashout
 * refreshes RewardsViewModel and moves to REDEEMED. An error moves back to NOT_REDEEMED and either
 * stores a 400 response on the view model or passes the exception to the general handler, while a
 * separate cashOutFailure observer opens an error dialog.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.RewardsViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.models.viewmodel.cahsback.RedeemViewModel
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.repositories.rewards.cashback.NativeApiRedeemRewardsRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.formatMoney
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.exceptions.HttpException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FragRedeemDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = FragRedeemDialog::class.java.simpleName

        /**
         * Being cancelable lets the user close the sheet without finishing a redemption.
         */
        fun newInstance() = FragRedeemDialog().apply {
            isCancelable = true
        }
    }

    override fun onResume() {
        super.onResume()
        AHTracking.logEvent(AnalyticsEvent.ViewRewardsRedeemDisplayed)
    }

    /**
     * The factory lambda gives the view model a native-API repository, the shared serializer and
     * the bank model held by the ActiveHours singleton.
     */
    private val viewModel by viewModels<RedeemViewModel> {
        RedeemViewModel(
            NativeApiRedeemRewardsRepository(ApiModule.getNativeApi(), AHTracking()),
            ApiModule.getSerializer(),
            ActiveHours.getInstance().bankModel
        )
    }

    /**
     * This is lazy because requireActivity only works once the fragment is attached, so first use
     * must come from a lifecycle callback such as onViewCreated.
     */
    private val rewardsViewModel by lazy {
        val serializer = ApiModule.getSerializer()
        RewardsViewModel.create(
            requireActivity(), CashBackRewardsRepository(
                ActiveHours.getInstance(), ApiModule.getNativeApi(), ApiModule.getEmpyrApi(),
                serializer
            ), serializer
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.AppModalStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_redeem_reward_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bank is set up before any observer is registered, so bank state exists by the time
        // the observers attach and the spanned content is built.
        viewModel.setupBank()
        setupRedeemViewModel()
        setupRewardsViewModel()
        setupButtons()
    }

    private fun setupRedeemViewModel() {
        viewModel.redeemState.nonNullObserve(viewLifecycleOwner) {
            setupForState(it)
        }
        viewModel.cashoutSuccessResponse.nonNullObserve(viewLifecycleOwner) {
            // The rewards status is refreshed so the balance held by RewardsViewModel reflects the
            // payout before the success state is shown.
            rewardsViewModel.refreshRewardsStatus()
            viewModel.setRedeemState(RedeemViewModel.RewardsRedeemState.REDEEMED)
        }
        viewModel.cashoutErrorResponse.nonNullObserve(viewLifecycleOwner) {
            // Resetting the state first re-enables the button through setupForState, so the user
            // can try again after any error.
            viewModel.setRedeemState(RedeemViewModel.RewardsRedeemState.NOT_REDEEMED)
            // A 400 response carries failure details that are shown in a dedicated dialog
            if (it is HttpException && it.code == 400) {
                viewModel.cashOutFailureResponse = it.response
            } else {
                RalvorioExceptionHandlerUtil.handleException(
                    requireActivity(),
                    it
                )
            }
            // The error event is logged for every failure, whichever branch handled it.
            AHTracking.logEvent(AnalyticsEvent.EventRewardsRedeemError)
        }

        viewModel.redeemBankState.nonNullObserve(viewLifecycleOwner) {
            // Both bank states feed the same call, and any other state leaves the spanned content
            // untouched.
            if (it is RedeemViewModel.RedeemBankUIState.BankAvailable) {
                viewModel.setSpannedContent(it)
            } else if (it is RedeemViewModel.RedeemBankUIState.BankNotAvailable) {
                viewModel.setSpannedContent(it)
            }
        }

        viewModel.cashOutFailure.nonNullObserve(viewLifecycleOwner) {
            // The failure's title and message appear in a child dialog whose only button is the
            // system OK label.
            FragRewardRedeemBankErrorDialog.newInstance(
                getString(android.R.string.ok),
                it.title,
                it.message
            ).show(childFragmentManager, FragRewardRedeemBankErrorDialog.TAG)

            AHTracking.logEvent(AnalyticsEvent.ViewRewardsRedeemErrorDisplayed)
        }
    }

    private fun setupRewardsViewModel() {
        // The current status is read only once, so a null value leaves the layout's default amount
        // text. Later updates, such as the refresh after a cashout, are not shown here.
        rewardsViewModel.rewardsStatusData.value?.let {
            requireView().findViewById<TextView>(R.id.redeemAmount).text =
                it.balance.formatMoney(true)
        }
    }

    private fun setupButtons() {
        requireView().findViewById<Button>(R.id.redeemButton).setOnClickListener {
            // A null or REDEEMING state does nothing, and the button is also disabled while
            // REDEEMING.
            when (viewModel.redeemState.value) {
                RedeemViewModel.RewardsRedeemState.NOT_REDEEMED -> {
                    viewModel.redeemRewards()
                    AHTracking.logEvent(AnalyticsEvent.InputRewardsRedeemRedeemPressed)
                }
                RedeemViewModel.RewardsRedeemState.REDEEMED -> {
                    dismiss()
                    AHTracking.logEvent(AnalyticsEvent.InputRewardsRedeemDonePressed)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each state sets the image, the button text and whether the button is enabled. REDEEMING
     * keeps whatever message was already shown.
     */
    private fun setupForState(redeemState: RedeemViewModel.RewardsRedeemState) {
        when (redeemState) {
            RedeemViewModel.RewardsRedeemState.NOT_REDEEMED -> {
                requireView().findViewById<ImageView>(R.id.redeemImage)
                    .setImageResource(R.drawable.bank_white)
                requireView().findViewById<Button>(R.id.redeemButton).text =
                    getString(R.string.rewards_redeemButtonTitle)
                requireView().findViewById<TextView>(R.id.redeemMessage).text =
                    getString(R.string.rewards_redeemMessage)
                requireView().findViewById<Button>(R.id.redeemButton).isEnabled = true
            }
            RedeemViewModel.RewardsRedeemState.REDEEMING -> {
                requireView().findViewById<ImageView>(R.id.redeemImage)
                    .setImageResource(R.drawable.bank_white)
                requireView().findViewById<Button>(R.id.redeemButton).text =
                    getString(R.string.rewards_redeemAmountButtonTitleProcessing)
                requireView().findViewById<Button>(R.id.redeemButton).isEnabled = false
            }
            RedeemViewModel.RewardsRedeemState.REDEEMED -> {
                requireView().findViewById<ImageView>(R.id.redeemImage)
                    .setImageResource(R.drawable.redeem_success)
                requireView().findViewById<Button>(R.id.redeemButton).text =
                    getString(R.string.rewards_redeemButtonTitleComplete)
                requireView().findViewById<Button>(R.id.redeemButton).isEnabled = true
                // The message uses the spanned content that the redeemBankState observer built
                // through setSpannedContent.
                requireView().findViewById<TextView>(R.id.redeemMessage).text =
                    viewModel.spannedContent
            }
            else -> {
            }
        }
    }
}
