/*
 * Builds the transfer-details screen for a cash-out transfer into a deposit account and runs the
 * transfer when the user confirms. It merges home finance state with repayment account info into a
 * Loadable UI state. The merged flow is copied into _state by a collector started in init, and
 * init also triggers a refresh of the repayment data. cashoutPending is written inside the combine
 * step and read later when the success event is built, so it reflects the latest merged emission.
 * One-shot actions go out through the events LiveData, while error modal visibility lives in the
 * state and is toggled by a failed transfer and by dismissError.
 */
package com.ralvorio.cashout.bankewa.transferdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsEvents
import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsUiState
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.firstcashout.isPending
import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSource
import com.ralvorio.datacashout.data.CreateDdaTransferInRequest
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.postEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TransferDetailsViewModel @AssistedInject constructor(
    private val bankedEWAConfigVars: BankedEWAConfigVars,
    private val homeRepository: HomeRepository,
    private val bankedEwaCashOutRepository: BankedEwaCashOutRepository,
    private val repaymentInfoDataSource: RepaymentInfoDataSource,
    private val onboardRepository: OnboardRepository,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    @Assisted("cashoutAmount") val cashoutAmount: Cents,
    @Assisted("transferOutGuid") private val transferOutGuid: String,
    @Assisted("bankedEwaStatus") val bankedEwaStatus: String,
    internal val transferOutAnalytics: TransferOutAnalytics,
    private val cashOutReceiptUtil: CashOutReceiptUtil
) : ViewModel() {

    /**
     * Stays false until the first full Data emission, so a transfer that succeeds before then is
     * reported as not pending.
     */
    private var cashoutPending = false

    /**
     * Loading until the collector in init copies the first merged value.
     */
    private val _state: MutableStateFlow<Loadable<TransferDetailsUiState>> = MutableStateFlow(Loadable.Loading())

    /**
     * Emits again whenever either source emits, and branches are tested top to bottom.
     */
    private val combinedState = combine(
        homeRepository.homeState,
        repaymentInfoDataSource.state
    ) { homeState, repaymentInfo ->
        when {
            // Loading on either side takes priority, so a home error is only surfaced once
            // repayment info has finished loading.
            homeState is UserFinanceState.Loading ||
                repaymentInfo is Loadable.Loading ||
                repaymentInfo is Loadable.Initial -> Loadable.Loading()

            // A home error still yields Success, with empty amount and date and the error modal
            // on, so the screen renders content and shows the modal.
            homeState is UserFinanceState.Error ->
                Result.Success(
                    TransferDetailsUiState(
                        transferAmount = "",
                        estimatedRepaymentDate = "",
                        seeHowRepaymentsWorkLabel = bankedEWAConfigVars.transferRepaymentsTitle,
                        footerText = bankedEWAConfigVars.repaymentFooterText,
                        clickableFooterText = bankedEWAConfigVars.transferFooterAgreementText,
                        repaymentToRalvorioText = "",
                        isBackButtonVisible = true,
                        errorModalIsVisible = true,
                        upcomingRestoreDate = 0
                    )
                )

            // Any other non-Data home state is treated as still loading.
            homeState !is UserFinanceState.Data -> Loadable.Loading()

            else -> {
                // Data with a null payload also stays Loading rather than rendering defaults.
                val userFinance = homeState.data ?: return@combine Loadable.Loading()

                // For example, ["Checking", "Savings"] becomes "Checking or Savings". A failed
                // result, an empty list or a list of only empty strings joins to "" and falls back
                // to the generic phrase.
                val resolvedAccountsText = (repaymentInfo as? Result.Success<List<String>>)
                    ?.data
                    ?.joinToString(" or ")
                    ?.takeIf { it.isNotEmpty() }
                    ?: "your linked bank account"

                // The combine transform is a suspend lambda, so it can await the home state model
                // here. A failed lookup passes an empty string.
                val onboardingState = onboardRepository.resolveNextStep(
                    homeState = getHomeState(),
                    attemptedActivationCount = userFinance.attemptedActivationCount
                )

                // This is a side effect of the combine step and is also read by the CTA handler.
                // When pending, the date shows "Pending" and the back button is hidden.
                cashoutPending = onboardingState.isPending()

                // The footer joins the transfer and repayment footers with a blank line, then
                // replaces every placeholder occurrence with the accounts text.
                Result.Success(
                    TransferDetailsUiState(
                        transferAmount = cashoutAmount.formatMoney(),
                        estimatedRepaymentDate = if (cashoutPending) {
                            "Pending"
                        } else {
                            cashOutReceiptUtil.formatMonthDay(
                                userFinance.upcomingRestoreDate ?: 0L
                            )
                        },
                        seeHowRepaymentsWorkLabel = bankedEWAConfigVars.transferRepaymentsTitle,
                        footerText = (
                            bankedEWAConfigVars.transferFooterText +
                                "\n\n" +
                                bankedEWAConfigVars.repaymentFooterText
                            ).replace(
                                oldValue = REPAYMENT_ACCOUNT_PLACEHOLDER,
                                newValue = resolvedAccountsText
                            ),
                        clickableFooterText = bankedEWAConfigVars.transferFooterAgreementText,
                        repaymentToRalvorioText = bankedEWAConfigVars.transferSuccessfulDueTitle,
                        isBackButtonVisible = !cashoutPending,
                        errorModalIsVisible = false,
                        upcomingRestoreDate = userFinance.upcomingRestoreDate ?: 0L
                    )
                )
            }
        }
    }

    /**
     * Exposes the mutable flow directly, not a read-only view.
     */
    val state
        get() = _state

    // Load the repayment info as soon as the view model is created
    init {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            combinedState.collect { _state.value = it }
        }
        // Refresh runs on the injected dispatcher. Its result reaches the UI only through the data
        // source's state flowing into combine.
        viewModelScope.launch(dispatcher) {
            repaymentInfoDataSource.refresh()
        }
    }

    /**
     * Returns an empty string when the result is not a Success or when the model or its homeState
     * is null.
     */
    private suspend fun getHomeState(): String {
        return (homeRepository.getHomeStateModel() as? Result.Success<HomeStateModel>)?.data?.homeState.orEmpty()
    }

    private val _events = MutableLiveData<SingleEvent<TransferDetailsEvents>>()
    val events: LiveData<SingleEvent<TransferDetailsEvents>>
        get() = _events

    /**
     * Order: track the Confirm press, show loading, track the request, call the repository,
     * dismiss loading on any outcome, then either raise the error modal or emit success.
     */
    fun onBankedEwaTransferDetailsCtaClicked() {
        trackButtonClicked(UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm)
        viewModelScope.launch {

            _events.setSingleEventValue(TransferDetailsEvents.ShowLoading)
            // Cents are converted to currency units, for example 12345 becomes 123.45. The
            // repayment date is taken from the current state, or 0 if it is not Success.
            transferOutAnalytics.trackCashoutRequested(
                parameters = TransferOutAnalytics.TransferOutRequestParameters(
                    cashoutAmount = cashoutAmount.value.toDouble() / 100,
                    productType = "CAWFE",
                    transferType = "transfer to DDA",
                    repaymentDate = (_state.value as? Result.Success<TransferDetailsUiState>)?.data?.upcomingRestoreDate ?: 0L
                )
            )

            // The request pairs the assisted transfer-out guid with the raw cent amount.
            bankedEwaCashOutRepository.createDepositAccountTransferIn(
                CreateDdaTransferInRequest(
                    mobileTransferOutGuid = transferOutGuid,
                    transferInAmountCents = cashoutAmount.value
                )
            ).also {
                // Sent before branching, so loading is dismissed for both failure and success.
                _events.setSingleEventValue(TransferDetailsEvents.DismissLoading)
                when (it) {
                    is Try.Failure -> {
                        // If the state is not Success, for example still Loading, a failure leaves
                        // the state unchanged, exits the coroutine and shows no modal.
                        _state.value = (_state.value as? Result.Success<TransferDetailsUiState>)?.let { state ->
                            Result.Success(
                                state.data.copy(
                                    errorModalIsVisible = true
                                )
                            )
                        } ?: return@launch
                    }
                    is Try.Success -> _events.setSingleEventValue(
                        TransferDetailsEvents.OnTransferInSuccess(
                            isPendingTransfer = cashoutPending
                        )
                    )
                }
            }
        }
    }

    /**
     * Records the Back press, then asks the screen to close.
     */
    fun onBackButtonClicked() {
        trackButtonClicked(UserPressedCashoutExperienceButtonParameters.ButtonName.Back)
        _events.postEvent(TransferDetailsEvents.Dismiss)
    }

    /**
     * Only emits OnCtaClicked. The transfer itself runs in onBankedEwaTransferDetailsCtaClicked.
     */
    fun onConfirm() {
        _events.postEvent(TransferDetailsEvents.OnCtaClicked)
    }

    /**
     * Sends the configured agreement link for the screen to open.
     */
    fun onFooterLinkClicked() {
        _events.postEvent(TransferDetailsEvents.ShowEarnedWageAccessAuthAgreement(bankedEWAConfigVars.transferFooterAgreementLink))
    }

    /**
     * Hides the error modal. Does nothing while the state is not Success.
     */
    fun dismissError() {
        _state.value = (_state.value as? Result.Success<TransferDetailsUiState>)?.let {
            Result.Success(it.data.copy(errorModalIsVisible = false))
        } ?: return
    }

    /**
     * Every press is logged with this screen's fixed name, the assisted status and the amount in
     * raw cents.
     */
    private fun trackButtonClicked(buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName) {
        transferOutAnalytics.trackButtonPressed(
            buttonName = buttonName,
            bankedEWAStatus = bankedEwaStatus,
            transferAmount = cashoutAmount.value,
            parameters = UserPressedCashoutExperienceButtonParameters(
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.DDATransferDetails
            )
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("transferOutGuid") transferOutGuid: String,
            @Assisted("bankedEwaStatus") bankedEwaStatus: String,
            @Assisted("cashoutAmount") cashoutAmount: Cents
        ): TransferDetailsViewModel
    }

    companion object {
        /**
         * This token may appear in either configured footer text and is replaced by the joined
         * account names.
         */
        private const val REPAYMENT_ACCOUNT_PLACEHOLDER = "{ACCOUNT_PLACEHOLDER}"
    }
}
