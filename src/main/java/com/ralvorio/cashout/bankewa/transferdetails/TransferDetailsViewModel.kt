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
import com.ralvorio.core.extensions.stateInScope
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
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TransferDetailsViewModel @AssistedInject constructor(
    private val bankedEWAConfigVars: BankedEWAConfigVars,
    private val homeRepository: HomeRepository,
    private val bankedEwaCashOutRepository: BankedEwaCashOutRepository,
    private val repaymentInfoDataSource: RepaymentInfoDataSource,
    private val onboardRepository: OnboardRepository,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    @Assisted("cashoutAmount") private val cashoutAmount: Cents,
    @Assisted("transferOutGuid") private val transferOutGuid: String,
    @Assisted("bankedEwaStatus") private val bankedEwaStatus: String,
    internal val transferOutAnalytics: TransferOutAnalytics,
    private val cashOutReceiptUtil: CashOutReceiptUtil
) : ViewModel() {

    private var cashoutPending = false

    private val _state = combine(
        homeRepository.homeState,
        repaymentInfoDataSource.getState()
    ) { homeState, repaymentInfo ->
        when {
            // Loading takes priority: the screen stays loading until both sources have loaded,
            // even if one has already failed. Initial counts as loading because init starts the
            // refresh.
            homeState is UserFinanceState.Loading ||
                repaymentInfo is Loadable.Loading ||
                repaymentInfo is Loadable.Initial -> Loadable.Loading()

            // A home-state error still emits Success so the screen can show its error modal.
            // Fields that need user data stay empty and the restore time is 0.
            homeState is UserFinanceState.Error ->
                Result.Success(
                    TransferDetailsUiState(
                        titleText = "",
                        collectionDateText = "",
                        seeHowRepaymentsWorkLabel = bankedEWAConfigVars.seeHowRepaymentsWorkLabel(),
                        bodyText = bankedEWAConfigVars.bodyText(),
                        clickableFooterText = bankedEWAConfigVars.clickableFooterText(),
                        buttonText = "",
                        ctaEnabled = true,
                        shouldShowErrorModal = true,
                        upcomingRestoreDateTime = 0
                    )
                )

            // Any other home state that is not Data is shown as loading.
            homeState !is UserFinanceState.Data -> Loadable.Loading()

            else -> {
                // Data with a null payload also stays loading instead of failing.
                val userFinance = homeState.data ?: return@combine Loadable.Loading()

                // Accounts are joined with " or ", so ["Checking", "Savings"] becomes "Checking or
                // Savings". A failed load or an empty list falls back to the generic phrase.
                val resolvedAccountsText = (repaymentInfo as? Result.Success<List<String>>)
                    ?.data
                    ?.joinToString(" or ")
                    ?.takeIf { it.isNotEmpty() }
                    ?: "your linked bank account"

                val onboardingState = onboardRepository.resolveNextStep(
                    homeState = getHomeState(),
                    attemptedActivationCount = userFinance.attemptedActivationCount
                )

                // Kept in a field so the CTA handler can report it in OnTransferInSuccess. It is
                // rewritten on every emission.
                cashoutPending = onboardingState.isPending()

                // The body is the header and the body text joined by a blank line, with every
                // placeholder replaced by the account names.
                Result.Success(
                    TransferDetailsUiState(
                        titleText = cashoutAmount.formatMoney(),
                        collectionDateText = if (cashoutPending) {
                            "Pending"
                        } else {
                            // A missing restore date is formatted as epoch 0.
                            cashOutReceiptUtil.formatMonthDay(
                                userFinance.upcomingRestoreDate ?: 0L
                            )
                        },
                        seeHowRepaymentsWorkLabel = bankedEWAConfigVars.seeHowRepaymentsWorkLabel(),
                        bodyText = (
                            bankedEWAConfigVars.headerText() +
                                "\n\n" +
                                bankedEWAConfigVars.bodyText()
                            ).replace(
                                oldValue = REPAYMENT_ACCOUNT_PLACEHOLDER,
                                newValue = resolvedAccountsText
                            ),
                        clickableFooterText = bankedEWAConfigVars.clickableFooterText(),
                        buttonText = bankedEWAConfigVars.ctaLabel(),
                        ctaEnabled = !cashoutPending,
                        shouldShowErrorModal = false,
                        upcomingRestoreDateTime = userFinance.upcomingRestoreDate ?: 0L
                    )
                )
            }
        }
    }.stateInScope(
        scope = viewModelScope,
        initialValue = Loadable.Loading()
    )

    val state
        get() = _state

    // Load the repayment info as soon as the view model is created
    init {
        viewModelScope.launch(dispatcher) {
            // The result is delivered through getState(), which feeds the combine above.
            repaymentInfoDataSource.refresh()
        }
    }

    private suspend fun getHomeState(): String {
        // A failed or missing home-state model passes an empty string to resolveNextStep.
        return (homeRepository.getHomeStateModel() as? Result.Success<HomeStateModel>)?.data?.getHomeState().orEmpty()
    }

    private val _events = MutableLiveData<TransferDetailsEvents>()
    val events: LiveData<TransferDetailsEvents>
        get() = _events

    fun onBankedEwaTransferDetailsCtaClicked() {
        trackButtonClicked(UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm)
        viewModelScope.launch {

            // The loading indicator covers both analytics and the transfer request. DismissLoading
            // follows once the request returns, whether it succeeded or failed.
            _events.setSingleEventValue(TransferDetailsEvents.ShowLoading)
            // The amount is converted to dollars, so 1250 cents becomes 12.5.
            transferOutAnalytics.trackCashoutRequested(
                parameters = TransferOutAnalytics.TransferOutRequestParameters(
                    amount = cashoutAmount.value.toDouble() / 100,
                    feeAmount = 0,
                    productId = "CAWFE",
                    transferMethodType = "transfer to DDA",
                    upcomingRestoreDate = (_state.value as? Result.Success<TransferDetailsUiState>)?.data?.upcomingRestoreDateTime ?: 0L
                )
            )

            bankedEwaCashOutRepository.createDepositAccountTransferIn(
                CreateDdaTransferInRequest(
                    transferOutGuid = transferOutGuid,
                    transferOutAmountInCents = cashoutAmount.value
                )
            ).also {
                _events.setSingleEventValue(TransferDetailsEvents.DismissLoading)
                when (it) {
                    is Try.Failure -> {
                        // The error modal is raised only when the screen is already Success.
                        // Otherwise the coroutine ends with no change.
                        _state.value = (_state.value as? Result.Success<TransferDetailsUiState>)?.let { state ->
                            Result.Success(
                                state.data.copy(
                                    shouldShowErrorModal = true
                                )
                            )
                        } ?: return@launch
                    }
                    is Try.Success -> _events.setSingleEventValue(
                        TransferDetailsEvents.OnTransferInSuccess(
                            cashoutPending = cashoutPending
                        )
                    )
                }
            }
        }
    }

    fun dismissError() {
        // Does nothing unless the state is Success.
        _state.value = (_state.value as? Result.Success<TransferDetailsUiState>)?.let {
            Result.Success(it.data.copy(shouldShowErrorModal = false))
        } ?: return
    }

    private fun trackButtonClicked(buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName) {
        transferOutAnalytics.trackButtonPressed(
            buttonName = buttonName,
            bankedEwaStatus = bankedEwaStatus,
            cashoutAmount = cashoutAmount.value,
            parameters = UserPressedCashoutExperienceButtonParameters(
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.DDATransferDetails
            )
        )
    }

    /**
     * The two String parameters are told apart by their assisted names, not their order.
     */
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
         * This token in config text is replaced with the resolved account names.
         */
        private const val REPAYMENT_ACCOUNT_PLACEHOLDER = "{ACCOUNT_PLACEHOLDER}"
    }
}
