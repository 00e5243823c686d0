/*
 * Runs the cash-out transfer as one screen that swaps a page for each step and answers every
 * listener call from those pages. The view model publishes the current step on stepFlow, which the
 * activity collects while started and turns into a fragment placed in the main container. One-off
 * actions such as loading, errors, links, the tip sheet and the success page come through
 * eventLiveData into handleEvent. The page listeners write user choices into the view model's
 * state cache and then ask it to recompute or move on, so the view model owns all transfer state.
 * The launch intent must carry the transfer data, since the view model is built from it.
 */
package com.ralvorio.cashout.transferout

import androidx.core.view.WindowCompat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashoutloading.CashOutLoadingDto
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment
import com.ralvorio.cashout.customtip.CustomTipSheetFragment
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.customtip.data.CustomTipSheetDto
import com.ralvorio.cashout.databinding.ActivityTransferOutBinding
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.pifcurrency.PifCurrencyFragment
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.cashout.transferout.data.TransferOutEvent
import com.ralvorio.cashout.transferout.data.TransferOutStep
import com.ralvorio.cashout.transferout.ui.FooterFragment
import com.ralvorio.cashout.transferout.ui.HeaderFragment
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationDto
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationFragment
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountDto
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountFragment
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessDto
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessFragment
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedDto
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.data.home.model.isActiveSubscription
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.model.isFullyEnrolledAndActive
import com.ralvorio.data.home.model.isNewOrExpress
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

internal class TransferOutActivity :
        AppCompatActivity(R.layout.activity_transfer_out),
        HeaderFragment.Listener,
        FooterFragment.Listener,
        TransferSpeedFragment.Listener,
        ConfirmationFragment.Listener,
        EnterAmountFragment.Listener,
        TransferOutSuccessFragment.Listener,
        RalvorioModalDialog.Listener,
        PifCurrencyFragment.Listener,
        CustomTipSheetFragment.Listener {

    /**
     * Inflated once on first use, with no locking, since it is only touched from the main thread
     * in these callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTransferOutBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily from the launch intent; a missing extra throws here, so the activity can't build
     * its view model or any page without it.
     */
    internal val transferOutDto by lazy {
        intent.getParcelableExtra<TransferOutDto>("KEY_CASHOUT_DTO")
                ?: throw IllegalStateException()
    }

    /**
     * The factory gets the saved-state handle and the launch data, so the view model sees the same
     * transfer data the activity reads for its pages.
     */
    private val viewModel by viewModels<TransferOutViewModel> { savedStateHandle ->
        injector.transferOutViewModelFactory.create(savedStateHandle, transferOutDto)
    }

    /**
     * Used only to format the restore date shown on the confirmation page.
     */
    private val cashOutReceiptUtil: CashOutReceiptUtil by lazy {
        injector.cashoutReceiptUtil
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The callback is enabled from the start, so system back never falls through to the
        // default finish while a later step is shown.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The user wants to close the screen from the first step. We should finish the
                // activity directly. otherwise, let the view model handle where we go back.
                if (viewModel.stepFlow.value is TransferOutStep.EnterAmountStep) {
                    finish()
                } else {
                    viewModel.onBackPressed()
                }
            }
        })
        // The header and the footer go into their own containers outside the step back stack, so moving between
        // steps never touches them.
        transact(tag = null) {
            add(R.id.failure_fragment_container, HeaderFragment())
            add(R.id.second_fragment_container, FooterFragment())
        }

        // repeatOnLifecycle stops collecting when the activity stops and starts again on return; a
        // StateFlow then hands back its current step, which is why showStep must tolerate seeing
        // the same step twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stepFlow.collect { step -> showStep(step) }
            }
        }
        // Events are observed with the activity as owner, so they are delivered only while it is
        // active.
        viewModel.eventLiveData.observeOnOwner(this, ::handleEvent)
    }

    private fun showStep(step: TransferOutStep?) {
        // A null step means there is nothing to show yet, so the current page is left as it is.
        step ?: return

        // Hide the keyboard when we switch screens.
        AHKeyboard.hideKeyboard(this)
        // A backward step pops the last page pushed under the step back stack rather than building
        // a new one. hasBeenPopped is set first, so when the same step is collected again after a
        // restart it falls through to the normal branch and its early tag check, instead of
        // popping a second page.
        if (step.isGoingBack && !step.hasBeenPopped) {
            step.hasBeenPopped = true
            supportFragmentManager.popBackStack()
            return
        }

        val fragment: Fragment
        val tag: String
        when (step) {
            is TransferOutStep.EnterAmountStep -> {
                // We don't want to reset if we are back in the enter amount step already.
                if (currentFragmentTag() == EnterAmountFragment::class.java.simpleName) return
                // The class simple name doubles as the fragment tag that currentFragmentTag
                // compares against on the next pass.
                tag = EnterAmountFragment::class.java.simpleName!!
                // A preset amount is kept only when it is above zero; for example 0 cents becomes
                // null, so the page opens without a prefilled amount.
                val dto = EnterAmountDto(
                        availableCash = transferOutDto.cashOutFlowData.cashBalanceInCents,
                        availableEarnings = transferOutDto.cashOutFlowData.maxAvailable,
                        cashoutAmount = transferOutDto.cashOutFlowData.cashoutAmount
                                .takeIf { it.value > 0 },
                        lightningSpeedStatusInfo =
                                transferOutDto.cashOutFlowData.lightningSpeedStatusInfo,
                )

                // Each page gets its input through arguments under a fixed key, which keeps it
                // across recreation.
                fragment = EnterAmountFragment().apply {
                    arguments = bundleOf("dto" to dto)
                }
            }

            is TransferOutStep.TransferSpeedStep -> {
                // We don't want to reset if we back in the same step already.
                if (currentFragmentTag() == TransferSpeedFragment::class.java.simpleName) return
                tag = TransferSpeedFragment::class.java.simpleName!!
                // The speed page is built from whatever amounts the view model holds at this
                // moment, not from the launch data.
                val state = viewModel.transferOutStateFlow.value

                // Missing amounts count as zero in the sum; for example 5000 cents of earnings and
                // no cash amount give a balance of 5000 cents.
                val dto =
                        TransferSpeedDto(
                                depositAccountBalance =
                                        (state?.transferOutAmountEarnings ?: Cents(0)) +
                                                (state?.transferOutAmountCash ?: Cents(0)),
                                cashoutFlow = transferOutDto.cashOutFlowData,
                                isLightningSpeedSelected = state?.isLightningSpeedSelected?.let {
                                    // The let keeps a null choice as null, so the speed page can
                                    // tell no choice made from a choice of standard speed.
                                    it == true
                                }
                        )
                fragment = TransferSpeedFragment().apply {
                    arguments = bundleOf("dto" to dto)
                }
            }

            is TransferOutStep.ConfirmationStep -> {
                // We don't want to reset if we back in the same step already.
                if (currentFragmentTag() == ConfirmationFragment::class.java.simpleName) return
                tag = ConfirmationFragment::class.java.simpleName!!
                val state = viewModel.transferOutStateFlow.value
                // The confirmation page takes a snapshot of every amount and fee; any value the
                // state lacks falls back to zero cents or false, and a missing restore date is
                // passed to the formatter as 0L.
                fragment =
                        ConfirmationFragment().apply {
                            arguments =
                                    bundleOf(
                                            "key_dto" to
                                                    ConfirmationDto(
                                                            transferOutAmountCash
                                                                    = state?.transferOutAmountCash
                                                                    ?: Cents(0),
                                                            transferOutAmountEarnings
                                                                    = state?.transferOutAmountEarnings
                                                                    ?: Cents(0),
                                                            isLightningSpeedChosen
                                                                    = state?.isLightningSpeedSelected
                                                                    ?.let { it == true } ?: false,
                                                            lightningSpeedFeeActual
                                                                    = state?.actualLsFee
                                                                    ?: Cents(0),
                                                            lightningSpeedFeeStandard
                                                                    = state?.standardLsFee
                                                                    ?: Cents(0),
                                                            tipAmount
                                                                    = state?.tipAmount ?: Cents(0),
                                                            totalAmount
                                                                    = state?.totalAmount ?: Cents(0),
                                                            bankName
                                                                    = transferOutDto.cashOutFlowData.bankName
                                                                    ?: "",
                                                            bankLastFour
                                                                    = transferOutDto.cashOutFlowData.accountLastFour
                                                                    ?: "",
                                                            restoreDate =
                                                                    cashOutReceiptUtil
                                                                            .formatMonthDay(
                                                                                    transferOutDto.cashOutFlowData.upcomingRestoreDate
                                                                                            ?: 0L
                                                                            ),
                                                            shouldHideStruckOutActualFees =
                                                                    state?.shouldHideStruckOutActualFees
                                                                            ?: false,
                                                            hasActiveDirectDeposit =
                                                                    transferOutDto.cashOutFlowData.productStatusV2
                                                                            .isFullyEnrolledAndActive(),
                                                            lightningSpeedRowLabelSuffix =
                                                                    state?.lightningSpeedRowLabelSuffix,
                                                            shouldShowDiscountedFeeText =
                                                                    state?.shouldShowDiscountedFeeText
                                                                            ?: false
                                                    )
                                    )
                        }
            }
            is TransferOutStep.EnterTipStep -> {
                // The tip page is tracked by the currency fragment's tag, so returning to this
                // step while it is already shown keeps it and its input.
                if (currentFragmentTag() == PifCurrencyFragment::class.java.simpleName) return
                tag = PifCurrencyFragment::class.java.simpleName!!
                val cashOutFlowData = transferOutDto.cashOutFlowData
                val tipFromEarnings = step.transferOutFromEarnings
                // Without persona or tipper data the method returns before any transaction, so the
                // page from the previous step stays shown.
                val persona = cashOutFlowData.personaInfo ?: return
                val tipper = persona.tipper ?: return
                // canActivationBeInstant is passed as the liquid-cash flag for the tip page.
                val liquidCashNow = cashOutFlowData.canActivationBeInstant
                val upcomingRestoreDate = cashOutFlowData.upcomingRestoreDate

                // Arguments are positional, so their order must match the PifCurrencyDto
                // constructor.
                val dto =
                    PifCurrencyDto(
                        tipFromEarnings,
                        tipper,
                        liquidCashNow,
                        upcomingRestoreDate,
                        true,
                        null,
                        cashOutFlowData.goPassSubscriptionInfoModel
                            .isActiveSubscription,
                        transferOutDto.cashOutFlowData.productStatus
                            .isNewOrExpress(),
                    )
                fragment =
                    PifCurrencyFragment().apply {
                        // The page is told this is not a sign-up flow, alongside its dto.
                        arguments = bundleOf("key_dto" to dto,
                            "key_is_sign_up" to false)
                    }
            }
        }
        // Every step fragment is pushed under this back stack name, so a backward step can undo it
        // with a single popBackStack. The header, loading and success fragments go in without a
        // back stack entry, so popping never removes them.
        transact(tag = "transfer_out_backstack") {
            replace(R.id.fragment_container_view, fragment, tag)
        }
    }

    private fun currentFragmentTag(): String? {
        // The tag of the step page shown; the header and footer added in onCreate carry none.
        return supportFragmentManager.findFragmentById(R.id.fragment_container_view)?.tag
    }

    /**
     * Handles each event the view model sends; some branches only switch container visibility,
     * while others add or replace fragments outside the step back stack.
     */
    private fun handleEvent(event: TransferOutEvent) {
        when (event) {
            is TransferOutEvent.Exit -> {
                finish()
            }

            is TransferOutEvent.ShowLoadingScreen -> {
                // Loading hides the three step containers and shows only the fourth, where the
                // loading page is added.
                binding.firstFragmentContainer.visibility = View.GONE
                binding.secondFragmentContainer.visibility = View.GONE
                binding.thirdFragmentContainer.visibility = View.GONE
                binding.fourthFragmentContainer.visibility = View.VISIBLE
                // The loading page gets an empty activation request and a zero count along with
                // the cash-out data from the launch intent.
                val dto = CashOutLoadingDto(
                    ActivationRequestData(),
                    0,
                    transferOutDto.cashOutFlowData
                )
                val fragment1 =
                    CashOutLoadingFragment().apply {
                        arguments = Bundle().apply { putParcelable("key_dto", dto) }
                    }
                // Added with no back stack entry, so a step pop never removes it; the error branch
                // and the success page are what clear it.
                transact(tag = null) { add(R.id.fourth_fragment_container, fragment1) }
            }

            is TransferOutEvent.ShowErrorMessage -> {
                // The error is reported first, then the loading page is removed and its container
                // hidden.
                notifyApplicationError(this, event.ralvorioException)
                // A failed transfer takes the loading page down, back to the step it was sent from.
                supportFragmentManager.findFragmentById(R.id.fourth_fragment_container)
                    ?.let { loading -> transact(tag = null) { remove(loading) } }
                binding.fourthFragmentContainer.visibility = View.GONE
                // Reuses the progress-bar branch to bring the three step containers back and hide
                // the spinner, so error handling ends in the same layout as a finished load.
                handleEvent(TransferOutEvent.HideLoadingProgressBar)
            }

            is TransferOutEvent.ShowUrl -> {
                CustomTabsLauncher
                    .launch(event.url, this)
            }

            is TransferOutEvent.ShowAuthAgreement -> {
                // The document is opened in an outside viewer as a PDF, and the read grant lets
                // that app open the content URI it is given.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(event.uri, "application/pdf")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(intent)
            }

            is TransferOutEvent.ShowCustomTipScreen -> {
                // The sheet gets both the custom-tip data and the tip page's currency data, and is
                // shown under a fixed tag.
                val bottomSheetFragment =
                        CustomTipSheetFragment
                                .newInstance(event.dto, event.pifCurrencyDto)
                bottomSheetFragment.show(
                        supportFragmentManager,
                        "CustomTipSheetFragment"
                )
            }

            is TransferOutEvent.ShowSuccessScreen -> {
                showSuccessScreen(event)
            }

            TransferOutEvent.ShowLoadingProgressBar -> {
                // Unlike the loading screen, this keeps the current page's container and only
                // overlays the spinner.
                binding.firstFragmentContainer.visibility = View.GONE
                binding.secondFragmentContainer.visibility = View.GONE
                binding.thirdFragmentContainer.visibility = View.GONE
                binding.spinner.visibility = View.VISIBLE
            }
            TransferOutEvent.HideLoadingProgressBar -> {
                // Restores the three step containers the loading states hid.
                binding.firstFragmentContainer.visibility = View.VISIBLE
                binding.secondFragmentContainer.visibility = View.VISIBLE
                binding.thirdFragmentContainer.visibility = View.VISIBLE
                binding.spinner.visibility = View.GONE
            }
            TransferOutEvent.ShowGenericError -> {
                showToast(1, resources.getString(R.string.generic_error))
            }
            is TransferOutEvent.ShowEvolveDepositAccountTerms -> {
                CustomTabsLauncher
                    .launch(event.url, this)
            }
        }
    }

    override fun onInfoClicked() {
        // The message fills in the daily limit from the launch data, formatted as money.
        AlertDialog.Builder(this)
                .setIcon(2131689476)
                .setTitle(
                        getString(
                                R.string
                                        .cash_out_availble_earnings_tooltip_title
                        )
                )
                .setMessage(
                    getString(
                        R.string.cash_out_availble_earnings_tooltip_text,
                        transferOutDto.cashOutFlowData.dailyLimit.formatMoney()
                    )
                )
                .setPositiveButton(R.string.cta_got_it) { dlg, _ -> dlg.dismiss() }
                .create()
                .show()
    }

    override fun onBackClicked() {
        viewModel.onBackPressed()
    }

    override fun onCloseClicked() {
        // The screen name is derived from the current step before the exit is posted, so the close
        // is tracked against the page the user was on.
        val screen =
                TransferOutViewModel.screenNameFor(viewModel.stepFlow.value)

        viewModel.transferOutAnalytics.trackCloseClicked(
                screenName = screen
        )
        // Exit goes through the event channel and ends in finish() in handleEvent, rather than
        // finishing here.
        viewModel.eventChannel.setSingleEventValue(TransferOutEvent.Exit)
    }

    override fun onTipAmountSelected(tipAmount: Cents, personCount: Int, isDefaultTip: Boolean?) {
        // The cache is replaced with a copy carrying the new tip, head count and default flag; it
        // must be written before updateCtaState, which reads it.
        viewModel.transferOutStateCache.value = (
                viewModel.transferOutStateCache.value
                        .copy(
                                tipAmount = tipAmount,
                                personCount = personCount,
                                isDefaultTip = isDefaultTip
                        )
        )
        // Lets the view model re-evaluate its CTA state against the values just stored.
        viewModel.updateCtaState()
    }

    override fun onUpdateListener(
            isLightningEnabled: Boolean,
            actualFeeAmount: Cents,
            standardFeeAmount: Cents,
            isUserSelectLS: Boolean
    ) {
        // Fee data goes straight to the view model, which owns how it is stored.
        viewModel.updateLightningFees(isLightningEnabled, actualFeeAmount, standardFeeAmount, isUserSelectLS)
    }

    override fun onTransferAmountUpdated(cashAmount: Cents?, earningsAmount: Cents?) {
        // Either amount may be null and is stored as given; later readers treat a missing amount
        // as zero.
        viewModel.transferOutStateCache.value = (
                viewModel.transferOutStateCache.value
                        .copy(
                                transferOutAmountCash = cashAmount,
                                transferOutAmountEarnings = earningsAmount,
                        )
        )
        // Same order as for tips: store first, then let the view model recompute its CTA state.
        viewModel.updateCtaState()
    }

    override fun onFooterClick() {
        // The footer button only asks the view model to advance; the next page arrives through
        // stepFlow.
        viewModel.onContinueClicked()
    }

    override fun onTipAdded(
            cashOutAmount: Cents,
            tipAmount: Cents,
            title: String,
            dueLabelText: String,
            totalAmountText: String,
            ctaText: String,
            cashOutLabelText: String
    ) {
        // Only the tip amount is kept in the state cache.
        viewModel.transferOutStateCache.value = (
                viewModel.transferOutStateCache.value
                        .copy(tipAmount = tipAmount)
        )
        // Saving the tip and then continuing moves the flow on from the tip step in one action.
        viewModel.onContinueClicked()
    }

    override fun onShowCashOutUserAgreement() {
        // Both terms-of-service callbacks post the same URL event, so they open the same page
        // through the ShowUrl branch.
        viewModel.eventChannel.setSingleEventValue(
                TransferOutEvent.ShowUrl(viewModel.transferOutConfigVars.ralvorioTermsOfServiceUrl)
        )
    }

    override fun onShowCashTransferOutAuthorization() {
        // Delegated to the view model, which decides what to show and posts the matching event.
        viewModel.onShowCashTransferOutAuthorization()
    }

    override fun onBodyLinkClick(positiveActionId: Int, rebData: Bundle?, clickedUrl: String) {
        // The qualified super call runs the RalvorioModalDialog.Listener default body. It is needed
        // because the call must name which supertype's implementation runs.
        super<RalvorioModalDialog.Listener>.onBodyLinkClick(positiveActionId, rebData, clickedUrl)
    }

    override fun onShowTransferOutAuthorization() {
        // Also delegated, as with the cash authorization above.
        viewModel.onShowTransferOutAuthorization()
    }

    override fun onSecondaryClick(requestCode: Int, data: Bundle?) {
        // No-op
    }

    override fun onRalvorioTermsSelected() {
        viewModel.eventChannel.setSingleEventValue(
                TransferOutEvent.ShowUrl(viewModel.transferOutConfigVars.ralvorioTermsOfServiceUrl)
        )
    }

    override fun onShowTransferOutAuthorizationUrl() {
        // Opens the transfer-out agreement URL through the same ShowUrl path as the terms.
        viewModel.eventChannel.setSingleEventValue(
                TransferOutEvent.ShowUrl(viewModel.transferOutConfigVars.transferOutAgreementUrl)
        )
    }

    override fun onShowEvolveDepositAccountTerms() {
        // Uses its own event type, though handleEvent opens it in a custom tab the same way as
        // ShowUrl.
        viewModel.eventChannel.setSingleEventValue(
            TransferOutEvent.ShowEvolveDepositAccountTerms(
                viewModel.transferOutConfigVars.evolveBankDepositAccountTermsUrl
            )
        )
    }

    private fun showSuccessScreen(event: TransferOutEvent.ShowSuccessScreen) {
        // Turning off decor fitting lets the success page lay out under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The success page takes the loading page's place in the fourth container, the one the
        // loading screen left showing (the step containers stay hidden).
        transact(tag = null) {
            // Replacing in the fourth container removes the loading page in the same transaction,
            // and no back stack entry is made, so back cannot bring it back.
            replace(
                    R.id.fourth_fragment_container,
                    TransferOutSuccessFragment.newInstance(
                            TransferOutSuccessDto(
                                    transferOutFromCash = event.transferOutFromCash,
                                    transferOutFromEarnings = event.transferOutFromEarnings,
                                    isLightningSpeedSelected = event.isLightningSpeedSelected,
                                    transferSpeedFeeActual = event.transferSpeedFeeActual,
                                    transferSpeedFeeStandard = event.transferSpeedFeeStandard,
                                    shouldShowDiscountedFeeText = event.shouldShowDiscountedFeeText,
                                    tipAmount = event.tipAmount,
                                    totalTransferOutAmount = event.totalTransferOutAmount,
                                    wasMoneySentFromRalvorioToTabapay = event.wasMoneySentFromRalvorioToTabapay,
                                    cashoutFlowData = event.cashoutFlowData,
                                    fulfillmentDate = event.fulfillmentDate,
                                    // Read from the flow the activity was started with, as the
                                    // other transfer-out success pages read it.
                                    hasActiveDirectDeposit = transferOutDto.cashOutFlowData
                                            .productStatusV2.isDirectDepositActive(),
                            )
                    )
            )
        }
    }

    override fun onCustomTipSelected(pifCurrencyDto: PifCurrencyDto) {
        // Gathers the values for the custom-tip analytics event, taking amounts from the state
        // cache and balances from the launch data.
        val totalAmount = viewModel.cashAndEarningsTotal()
        val transferOutCurrentState = viewModel.transferOutStateCache.value
        // A missing cash or earnings amount is reported as 0.
        val cashAmount =
            transferOutCurrentState.transferOutAmountCash?.value ?: 0
        val earningsAmount =
            transferOutCurrentState.transferOutAmountEarnings?.value ?: 0

        val cashOutFlowData =
            transferOutDto.cashOutFlowData
        val availableCashBalance =
            cashOutFlowData.cashBalanceInCents.value
        val availableCash =
            cashOutFlowData.maxAvailable.value
        val selectedTransferMethod = viewModel.transferOutSpeedPreference()
        // The fee is sent as a BigDecimal of the stored cents value, or null when no actual fee is
        // stored.
        val fee =
            transferOutCurrentState.actualLsFee?.value?.toBigDecimal()
        // The screen context is set only when the current step is the tip step; otherwise it is
        // left null.
        val tipScreenContext =
            if (
                viewModel.stepFlow.value is TransferOutStep.EnterTipStep
            )
                "v3"
            else null
        viewModel.transferOutAnalytics.trackCustomCashoutTip(
            feeAmount = fee,
            screenContext = tipScreenContext,
            tipAmount = totalAmount.value,
            transferOutAmountFromCash = cashAmount,
            transferOutAmountFromEarnings = earningsAmount,
            availableCash = availableCash,
            pifHeadCount = availableCashBalance,
            selectedTransferMethod = selectedTransferMethod,
        )
        (viewModel.stepState.value as TransferOutStep.EnterTipStep)
            .isCustomTip = true
        val totalEarnings = viewModel.transferOutStateCache.value.transferOutAmountEarnings
        // The sheet is shown only when an earnings amount is stored; it is built from that amount,
        // the restore date and the subscription and product-status checks.
        if (totalEarnings != null) {
            viewModel.eventChannel.setSingleEventValue(
                TransferOutEvent.ShowCustomTipScreen(
                    CustomTipSheetDto(
                        totalEarnings,
                        transferOutDto.cashOutFlowData.upcomingRestoreDate,
                        true,
                        cashOutFlowData.goPassSubscriptionInfoModel
                            .isActiveSubscription,
                        transferOutDto.cashOutFlowData.productStatus
                            .isNewOrExpress()
                    ),
                    pifCurrencyDto
                )
            )
        } else {
            // With no earnings amount, no sheet is shown and only an error is logged.
            LoggerManagers.getManager().logWithDefaults(
                LogLevel.Error,
                "onPifCurrencyCustomTipSimpleTipButtonClicked earnings are empty"
            )
        }
    }

    override fun onFinishFlow() {
        val transferOutCurrentState = viewModel.transferOutStateCache.value
        val transferOutAmountCash = transferOutCurrentState.transferOutAmountCash
        val transferOutAmountEarnings = transferOutCurrentState.transferOutAmountEarnings
        val selectedTransferMethod = viewModel.transferOutSpeedPreference()
        val tipAmount = transferOutCurrentState.tipAmount
        val totalAmount = viewModel.totalAmount()
        // The tip is converted from cents to whole units by dividing by 100, so 250 cents is sent
        // as 2.5; a missing tip is sent as null.
        viewModel.transferOutAnalytics.trackCashOutSuccessCloseClicked(
            transferOutAmountFromCash = transferOutAmountCash?.value,
            transferOutAmountFromEarnings = transferOutAmountEarnings?.value,
            feeAmount = null,
            tipAmount = tipAmount?.value?.toBigDecimal()?.divide(100.toBigDecimal()),
            selectedTransferMethod = selectedTransferMethod,
            pifHeadCount = totalAmount.value,
        )
        // RESULT_OK is set before finishing, so the caller can tell the flow reached its success
        // page and was closed from there.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCustomTipDismissed(pifCurrencyDto: PifCurrencyDto?) {
        // Dismissing the sheet only records a back press on the custom tip screen; the state cache
        // is left untouched.
        viewModel.transferOutAnalytics.trackExperienceCtaClicked(
            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.PifV3CustomTip,
        )
    }
}
