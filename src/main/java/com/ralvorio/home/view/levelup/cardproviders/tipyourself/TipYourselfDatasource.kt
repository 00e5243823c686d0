/*
 * Exposes the tip-yourself card's state as a flow that starts as Loading and is updated by
 * refreshData. refreshData sets Hidden when the prefs flag is off; otherwise it sets Loading,
 * fetches the tip jars, and publishes a formatted balance or an Error. Collectors of the state
 * flow get the latest state.
 */
package com.ralvorio.home.view.levelup.cardproviders.tipyourself

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.utils.formatMoneyToNearestLowestInteger
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardContentModel
import com.ralvorio.core.Try
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class TipYourselfDatasource(
    val tipJarsRepository: TipJarsRepository,
    val savingsPrefs: SavingsSharedPrefs
) {
    private val _tipYourSelfBalances: MutableStateFlow<TipYourselfBalancesState> = MutableStateFlow(TipYourselfBalancesState.Loading)
    val tipYourSelfBalances: Flow<TipYourselfBalancesState> = _tipYourSelfBalances

    /**
     * The cents string is the remainder mod 100, padded to two digits, so 1234 cents gives "34".
     */
    private fun setContent(balance: Cents) {
        _tipYourSelfBalances.value =
            TipYourselfBalancesState.Success(
                TipYourselfCardContentModel(
                    totalSavingsDollar = balance.formatMoneyToNearestLowestInteger(),
                    totalSavingsCents = String.format("%02d", balance.value % 100),
                    totalSavings = balance
                )
            )
    }

    suspend fun refreshData() {
        if (!savingsPrefs.shouldShowTipYourselfCard) {
            _tipYourSelfBalances.value = TipYourselfBalancesState.Hidden
            return
        }

        _tipYourSelfBalances.value = TipYourselfBalancesState.Loading
        val response = tipJarsRepository.getTipJarsResponse(false)
        if (response is Try.Success) {
            // A successful fetch also records in prefs that the user has a savings account.
            savingsPrefs.hasSavingsAccount = true
            val balanceTotals = response.value.balanceTotals
            // Shown balance includes pending deposits
            setContent(Cents(balanceTotals.pendingDepositTotalCents + balanceTotals.availableTotalCents))
        } else if (response is Try.Failure) {
            // Exceptions that are not HttpException give a null code and so become Error.
            when ((response.exception as? HttpException)?.code) {
                // A 404 shows a zero balance instead of an error.
                404 -> setContent(Cents(0))
                else -> _tipYourSelfBalances.value = TipYourselfBalancesState.Error(response.exception)
            }
        }
    }
}
