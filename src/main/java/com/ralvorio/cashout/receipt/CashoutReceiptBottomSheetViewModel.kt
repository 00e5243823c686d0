/*
 * Builds the cashout receipt sheet's display state once from the receipt DTO, the config vars and
 * the LS fee cached repository, then turns clicks into one-shot events that the host observes. A
 * primary-button press takes one of three paths: a plain dismiss for non-confirmation sheets, a
 * Plaid KYC check wrapped in loading events when the experiment applies, or continuing the cashout
 * with the chosen fee. After a completed KYC the flow joins onKycFinished, which is also public.
 * The footer text carries two clickable terms links, and the companion holds a standalone Compose
 * screen that reads none of the view model's state.
 */
package com.ralvorio.cashout.receipt

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.experiment17.explainer.PlaidKycScreenContext
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.cashout.experiment17.repository.PlaidKycDto
import com.ralvorio.cashout.experiment17.repository.PlaidKycStatus
import com.ralvorio.cashout.experiment17.repository.PlaidKycUseCase
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.datacashout.CashoutDataModule_ProvideSocialImpactRepositoryFactory
import com.ralvorio.network.nativeapi.model.Beacon
import com.ralvorio.tools.transferout.TransferOutConfigVars
import com.ralvorio.tracking.utils.bank_transaction_upload_complete_button
import com.ralvorio.tracking.utils.bank_transaction_upload_complete_subtitle
import com.ralvorio.tracking.utils.bank_transaction_upload_complete_title
import com.ralvorio.tracking.utils.bank_transactions_upload_intro_title
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The receipt DTO is supplied per instance through Factory, while Dagger injects every other
 * dependency.
 */
internal class CashoutReceiptBottomSheetViewModel @AssistedInject constructor(
    @Assisted private val cashoutReceiptDto: CashOutReceiptDto,
    private val plaidKycUseCase: PlaidKycUseCase,
    private val plaidKycConfigVars: PlaidKycConfigVars,
    private val firstCashoutConfigVars: FirstCashoutConfigVars,
    private val lsFeeDataRepository: LsFeeCachedDataRepository,
    private val transferOutConfigVars: TransferOutConfigVars,
    private val cashoutReceiptUtil: CashOutReceiptUtil,
    private val cashoutReceiptAnalyticsTracker: CashOutReceiptAnalyticsTracker,
    private val lsFeeAnalyticsTracker: LsFeeTipWheelConfirmationAnalyticsTracker,
) : ViewModel() {

    /**
     * Only this class writes events; observers receive the read-only view exposed below.
     */
    private val _events = MutableLiveData<SingleEvent<CashoutReceiptBottomSheetEvent>>()
    val events: LiveData<SingleEvent<CashoutReceiptBottomSheetEvent>> = _events

    /**
     * The state is computed once during construction, and no shown code sets it again, so later
     * repository or config changes do not reach the UI. Three fields branch on Beacon.isPending
     * for the first-cashout state. When it is pending, the tip is included, the due label becomes
     * "Total" and the footer reads like "Title from Bank *1234". A null bank name leaves "Title
     * from  *1234" with two spaces. A null restore date is passed to formatRestoreDate as 0.
     */
    private val _uiState = MutableLiveData(
        CashoutReceiptBottomSheetUiState(
            title = cashoutReceiptDto.title,
            cashOutAmount = cashoutReceiptDto.cashOut.formatMoney(includeFractionUnlessOne = false),
            cashOutAmountTitle = cashoutReceiptDto.cashOutLabelText,
            tipAmount = cashoutReceiptDto.tip.formatMoney(includeFractionUnlessOne = false),
            includeTip = Beacon.isPending(cashoutReceiptDto.cashoutFlow.firstCashoutState),
            totalAmountTitle = cashoutReceiptDto.totalAmountText,
            amountDueLabelText = if (Beacon.isPending(cashoutReceiptDto.cashoutFlow.firstCashoutState))
                "Total" else cashoutReceiptDto.dueLabelText,
            amountDueFooterText =
            if (Beacon.isPending(cashoutReceiptDto.cashoutFlow.firstCashoutState))
                "${firstCashoutConfigVars.sheetRepaymentDateTitle} from " +
                    "${cashoutReceiptDto.cashoutFlow.bankName.orEmpty()} *" +
                    "${cashoutReceiptDto.cashoutFlow.accountLastFour}"
            else
                "",
            amountDueFooterDescriptionText = cashoutReceiptUtil.formatRestoreDate(
                cashoutReceiptDto.cashoutFlow.upcomingRestoreDate ?: 0
            ),
            ctaText = getCtaText(),
            isProvideALittleExp21V1 = lsFeeDataRepository.isAnyOptionChosen(),
            selectedPlan = lsFeeDataRepository.getChosenLsFeeOption(),
            lsFees = lsFeeDataRepository.getChosenLsFees(),
            freeCashout = lsFeeDataRepository.isFreeCashout(),
            txInProgressText = firstCashoutConfigVars.pendingBannerTitle,
            txInProgressExternalText = firstCashoutConfigVars.transferOutPendingBannerBody,
            confirmationFooterTextSpan = getConfirmationFooter(),
            isProvideALittleConfirmationSheet = cashoutReceiptDto.isLsFeeConfirmationSheet,
            isEnrolledInGoPass = cashoutReceiptDto.isEnrolledInGoPass,
            isInFreeVariantGoPass = cashoutReceiptDto.isInFreeVariantGoPass
        )
    )
    val uiState: LiveData<CashoutReceiptBottomSheetUiState> = _uiState

    /**
     * The branch order matters. Any sheet that is not an LS fee confirmation just dismisses. A
     * confirmation sheet eligible for the KYC experiment goes through KYC. Every other
     * confirmation sheet continues the cashout directly.
     */
    fun handleCtaClicked() {
        if (!cashoutReceiptDto.isLsFeeConfirmationSheet) {
            cashoutReceiptAnalyticsTracker.onPrimaryButtonClicked()
            _events.setSingleEvent(CashoutReceiptBottomSheetEvent.Dismiss)
        } else if (plaidKycConfigVars.isEligibleForExperiment(
                cashoutReceiptDto.cashoutFlow.committedActivationCount,
                cashoutReceiptDto.cashoutFlow.ralvorioAccountType,
                cashoutReceiptDto.cashoutFlow.creditMonitoringKycStatus
            )
        ) {
            // This runs in viewModelScope, so the KYC call is cancelled if the view model is
            // cleared. ShowLoading is emitted before the suspending invoke and HideLoading only
            // after it returns.
            viewModelScope.launch {
                _events.setSingleEvent(CashoutReceiptBottomSheetEvent.ShowLoading)
                val status = plaidKycUseCase.invoke(
                    cashoutReceiptDto.cashoutFlow.committedActivationCount,
                    cashoutReceiptDto.cashoutFlow.ralvorioAccountType,
                    cashoutReceiptDto.cashoutFlow.creditMonitoringKycStatus
                )
                _events.setSingleEvent(CashoutReceiptBottomSheetEvent.HideLoading)

                // Completed continues the cashout without an optimistic take. Pending opens KYC
                // with its token. Any other status emits nothing after hiding the loading state,
                // which leaves the sheet open.
                if (status == PlaidKycStatus.Completed) {
                    onKycFinished(false)
                } else if (status is PlaidKycStatus.Pending) {
                    val kycDto = PlaidKycDto(
                        token = status.token,
                        context = PlaidKycScreenContext.Homescreen
                    )
                    _events.setSingleEvent(
                        CashoutReceiptBottomSheetEvent.ShowKyc(kycDto)
                    )
                }
            }
        } else {
            // The confirm analytics event fires only on this direct path. The KYC path and
            // onKycFinished do not send it.
            lsFeeAnalyticsTracker.clickedConfirmLsFeeCashout()
            _events.setSingleEvent(
                CashoutReceiptBottomSheetEvent.ContinueCashout(
                    isCashoutAmountOptimisticTake = false,
                    lsFeeAmount = if (shouldLsFeeAmountBeErased()) {
                        // A free cashout, or any option other than Instant, sends a zero fee
                        // instead of the repository's actualFee.
                        Cents(0)
                    } else {
                        lsFeeDataRepository.getChosenLsFees().actualFee
                    },
                    lsFeeOption = lsFeeDataRepository.getChosenLsFeeOption(),
                    cashOutReceiptDto = cashoutReceiptDto
                )
            )
        }
    }

    /**
     * This returns true for any free cashout, and otherwise whenever the chosen option is not
     * Instant. Only a non-free Instant choice returns false and keeps the fee. For example, with
     * Instant chosen and isFreeCashout false, the actualFee is forwarded.
     */
    private fun shouldLsFeeAmountBeErased(): Boolean {
        return lsFeeDataRepository.isFreeCashout() ||
            lsFeeDataRepository.getChosenLsFeeOption() != LsFeeOption.Instant
    }

    /**
     * The event matches the direct path in handleCtaClicked, except that the caller chooses the
     * optimistic-take flag and no analytics event is sent.
     */
    fun onKycFinished(isCashoutAmountOptimisticTake: Boolean) {
        _events.setSingleEvent(
            CashoutReceiptBottomSheetEvent.ContinueCashout(
                isCashoutAmountOptimisticTake = isCashoutAmountOptimisticTake,
                lsFeeAmount = if (shouldLsFeeAmountBeErased()) {
                    Cents(0)
                } else {
                    lsFeeDataRepository.getChosenLsFees().actualFee
                },
                lsFeeOption = lsFeeDataRepository.getChosenLsFeeOption(),
                cashOutReceiptDto = cashoutReceiptDto
            )
        )
    }

    /**
     * The inner call marks the ToS phrase inside the ACH disclosure string. The outer call then
     * marks the ACH phrase on that same SpannableString, because makeClickableLink mutates and
     * returns its input. The result is one text with two independent links.
     */
    private fun getConfirmationFooter(): SpannableString {
        return makeClickableLink(
            selectedText = firstCashoutConfigVars.cashOutSuccessDisclosureACHText,
            makeClickableLink(
                selectedText =
                firstCashoutConfigVars.cashOutSuccessDisclosureTosText,
                text = SpannableString(
                    firstCashoutConfigVars.cashOutSuccessACHDisclosure
                ),
            ) {
                // This click emits ShowRalvorioTerms, while the ACH phrase's click below emits
                // ShowACHTerms.
                _events.setSingleEvent(CashoutReceiptBottomSheetEvent.ShowRalvorioTerms)
            }
        ) {
            _events.setSingleEvent(CashoutReceiptBottomSheetEvent.ShowACHTerms)
        }
    }

    // Marks the first occurrence of selectedText in text as a clickable link.
    private fun makeClickableLink(
        selectedText: String,
        text: SpannableString,
        onClick: () -> Unit
    ): SpannableString {
        // The span only forwards the click to the lambda, so the event to emit is decided by each
        // caller.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClick.invoke()
            }
        }
        // selectedText must occur in text. If it is absent, indexOf returns -1, the start becomes
        // negative and setSpan throws. For example, in "Read ToS now" with "ToS", the span covers
        // indices 5 to 8.
        text.setSpan(
            clickableSpan,
            text.indexOf(selectedText),
            text.indexOf(selectedText) + selectedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    /**
     * This uses the same eligibility check as handleCtaClicked, so the label matches the path a
     * click takes. The label is fixed at construction, while eligibility is evaluated again on
     * every click.
     */
    private fun getCtaText(): String {
        return if (cashoutReceiptDto.isLsFeeConfirmationSheet && plaidKycConfigVars.isEligibleForExperiment(
                cashoutReceiptDto.cashoutFlow.committedActivationCount,
                cashoutReceiptDto.cashoutFlow.ralvorioAccountType,
                cashoutReceiptDto.cashoutFlow.creditMonitoringKycStatus
            )
        ) {
             plaidKycConfigVars.summaryCtaTitle
        } else {
            cashoutReceiptDto.ctaText
        }
    }

    /**
     * Dagger generates the implementation. Callers pass only the receipt DTO, and the remaining
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            cashoutReceiptDto: CashOutReceiptDto
        ): CashoutReceiptBottomSheetViewModel
    }

    companion object {

        @JvmStatic
        @Composable
        fun BankTransactionUploadCompleteView(mainButtonClick: () -> Unit) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An alpha of 0 and zero elevation make the toolbar background transparent, so
                // only its title shows.
                RalvorioToolbar(
                    text = stringResource(bank_transactions_upload_intro_title),
                    backgroundColor = RalvorioTheme.colors.backgroundPrimaryWhite.copy(alpha = 0f),
                    elevation = 0.dp,
                )

                // The inner column scrolls vertically and centres its children horizontally
                // beneath the toolbar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Image(
                        painter = painterResource(
                            id = CashoutDataModule_ProvideSocialImpactRepositoryFactory.bank_transaction_upload_complete_image
                        ),
                        "",
                        modifier = Modifier.padding(38.dp)
                    )

                    RalvorioText(
                        text = stringResource(bank_transaction_upload_complete_title),
                        style = RalvorioTypography.H2,
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                        textAlign = TextAlign.Center
                    )

                    RalvorioText(
                        text = stringResource(bank_transaction_upload_complete_subtitle),
                        style = RalvorioTypography.BodyM,
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.weight(1f))
                    // padding is applied after fillMaxWidth, so the button spans the width minus a
                    // 24dp inset on every side. Its click is delegated to mainButtonClick.
                    RalvorioButton(
                        text = stringResource(bank_transaction_upload_complete_button),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        onClick = mainButtonClick
                    )
                }
            }
        }
    }
}
