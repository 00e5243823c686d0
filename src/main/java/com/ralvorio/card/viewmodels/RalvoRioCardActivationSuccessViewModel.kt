/*
 * Builds the screen state shown after a card is activated. initialize launches one coroutine on
 * viewModelScope that sets Loading and starts three fetches in parallel on the IO dispatcher:
 * available balance, user bank and paycheck router amount. It waits for all three, then maps the
 * results to one of four view states published through state. Each fetch turns a Failure result
 * into null, so a failed call selects a fallback state rather than an error. onTrackScreenView
 * only forwards to the tracker.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.activation.splitfunnel.RalvoRioCardActivationSuccessViewState
import com.ralvorio.card.tracker.RalvoRioCardActivationSuccessTracker
import com.ralvorio.card.usecase.GetRalvoRioCardAvailableBalanceUseCase
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.UserBankModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RalvoRioCardActivationSuccessViewModel(
    private val homeRepository: HomeRepository,
    private val paycheckRouterAmountUseCase: GetPaycheckRouterAmountUseCase,
    private val ralvoRioCardAvailableBalanceUseCase: GetRalvoRioCardAvailableBalanceUseCase,
    val tracker: RalvoRioCardActivationSuccessTracker,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see Loading before initialize finishes; only initialize
     * writes to it.
     */
    private val mutableState =
        MutableStateFlow<RalvoRioCardActivationSuccessViewState>(RalvoRioCardActivationSuccessViewState.Loading)

    val state: StateFlow<RalvoRioCardActivationSuccessViewState> = mutableState.asStateFlow()

    fun initialize() {
        viewModelScope.launch {
            // Resets to Loading so that calling initialize again shows loading while the data
            // reloads.
            mutableState.value = RalvoRioCardActivationSuccessViewState.Loading

            val balanceDeferred = async(Dispatchers.IO) { fetchAvailableBalance() }
            val userBankDeferred = async(Dispatchers.IO) { fetchUserBank() }
            val paycheckRouterAmountDeferred =
                async(Dispatchers.IO) { fetchPaycheckRouterAmount() }

            // Awaiting one after another still lets all three fetches run at once, since each
            // async has already started; the total wait is about that of the slowest fetch.
            val availableBalance = balanceDeferred.await()
            val userBankModel = userBankDeferred.await()
            val paycheckRouterAmount = paycheckRouterAmountDeferred.await()

            // A missing paycheck router amount doesn't lead here; it only rules out the
            // auto-transfer states.
            if (availableBalance == null || userBankModel == null) {
                // Balance or bank could not be loaded
                mutableState.value =
                    RalvoRioCardActivationSuccessViewState.NoBalanceWithoutAutoTransfer
            } else {
                val accountName = userBankModel.bankName
                val lastFour = userBankModel.bankAccountLastFour
                // Auto transfer counts only for a positive amount; null or 0 cents means none.
                val hasAutoTransfer =
                    paycheckRouterAmount != null && paycheckRouterAmount.value > 0
                val formattedBalance =
                    formatMoney(availableBalance)
                // The label reads as the name, a space, an asterisk and the last four; if either
                // part is empty the label is empty, which also rules out both auto-transfer states
                // below.
                val accountWithLastFour = if (accountName.isNotEmpty() && lastFour.isNotEmpty()) {
                    "$accountName *$lastFour"
                } else {
                    ""
                }

                val formattedPaycheckRouterAmount: String = if (paycheckRouterAmount == null) {
                    ""
                } else {
                    formatMoney(paycheckRouterAmount)
                }

                mutableState.value = when {
                    // The first true branch wins. E.g. balance 0 cents, router amount 5000 cents,
                    // bank name and last four present gives the third branch,
                    // NoBalanceWithAutoTransfer; the same with a balance of 1200 cents gives the
                    // first.
                    availableBalance.value > 0 && hasAutoTransfer && accountWithLastFour.isNotEmpty() ->
                        RalvoRioCardActivationSuccessViewState.HasBalanceWithAutoTransfer(
                            formattedBalance,
                            accountWithLastFour,
                            formattedPaycheckRouterAmount,
                        )

                    // A positive balance reaches this state even when the account label is empty.
                    availableBalance.value > 0 ->
                        RalvoRioCardActivationSuccessViewState.HasBalanceWithoutAutoTransfer(
                            formattedBalance,
                            accountWithLastFour,
                        )

                    hasAutoTransfer && accountWithLastFour.isNotEmpty() ->
                        RalvoRioCardActivationSuccessViewState.NoBalanceWithAutoTransfer(
                            formattedBalance,
                            accountWithLastFour,
                            formattedPaycheckRouterAmount
                        )

                    else -> RalvoRioCardActivationSuccessViewState.NoBalanceWithoutAutoTransfer
                }
            }
        }
    }

    /**
     * initialize doesn't call this, so the screen has to call it itself.
     */
    fun onTrackScreenView() {
        tracker.trackScreenView()
    }

    private suspend fun fetchUserBank(): UserBankModel? =
        when (val result = homeRepository.getUserBankModel()) {
            is Result.Failure -> null
            is Result.Success -> result.data
        }

    private suspend fun fetchAvailableBalance(): Cents? =
        when (val result = ralvoRioCardAvailableBalanceUseCase.execute()) {
            is Result.Failure -> null
            is com.ralvorio.core.Result.Success -> result.data
        }

    /**
     * Only this fetch goes through tryResult before the match; its Failure maps to null like the
     * others.
     */
    private suspend fun fetchPaycheckRouterAmount(): Cents? =
        when (val result = tryResult { paycheckRouterAmountUseCase.execute() }) {
            is Result.Failure -> null
            is com.ralvorio.core.Result.Success -> result.data
        }
}
