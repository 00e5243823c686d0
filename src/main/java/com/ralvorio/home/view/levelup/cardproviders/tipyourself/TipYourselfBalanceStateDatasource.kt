/*
 * Turns the cached savings status into a display state for the tip-yourself card, and fetches tip
 * jar balances only when the user is not marked inactive or not enrolled. Each status emission is
 * mapped in turn. Loading or initial becomes Loading, a failure goes through mapError, and
 * inactive or not-enrolled users hide the card. Any other status triggers a tip jar lookup whose
 * totals fill a Success model. Both sources share one error mapping, so a 404 from either hides
 * the card instead of showing an error.
 */
package com.ralvorio.home.view.levelup.cardproviders.tipyourself

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardContentModel
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

class TipYourselfBalanceStateDatasource(
    val savingsStatusDataSource: SavingsUserStatusCachedDatasource,
    val tipJarsRepository: TipJarsRepository,
    val savingsPrefs: SavingsSharedPrefs,
) {

    // An HTTP 404 hides the card; any other failure is reported as an error
    private fun mapError(e: RalvorioException): TipYourselfBalancesState =
        if ((e as? HttpException)?.code == 404) {
            TipYourselfBalancesState.Hidden
        } else {
            TipYourselfBalancesState.Error(e)
        }

    /**
     * The balance request runs inside map, once for each status emission, so a status that emits
     * again repeats the lookup.
     */
    val balanceState: Flow<TipYourselfBalancesState> = savingsStatusDataSource.state.map {
        when (it) {
            is Loadable.Loading -> TipYourselfBalancesState.Loading
            is Loadable.Initial -> TipYourselfBalancesState.Loading
            is Result.Failure -> mapError(it.error)
            is Result.Success -> when {
                // A null data payload matches neither check and falls through to the balance
                // lookup.
                it.data?.enrollmentStatus == SavingsEnrollmentStatus.Inactive -> TipYourselfBalancesState.Hidden
                it.data?.enrollmentStatus == SavingsEnrollmentStatus.NotEnrolled -> TipYourselfBalancesState.Hidden
                else -> {
                    when (val tipJarBalancesResult = tipJarsRepository.getTipJarsResponse(false)) {
                        is Try.Failure -> mapError(tipJarBalancesResult.exception)
                        is Try.Success -> {
                            savingsPrefs.aliveInsuranceLastBalance
                            val balanceTotals = tipJarBalancesResult.value.balanceTotals
                            // Pending and available totals are summed, for example 1250 + 300 =
                            // 1550 cents. The dollar part comes from formatWholeDollars. The cents
                            // part is 1550 % 100 = 50, padded to two digits so that a remainder of
                            // 5 shows as "05".
                            val cents = Cents(balanceTotals.pendingDepositTotalCents + balanceTotals.availableTotalCents)
                            TipYourselfBalancesState.Success(
                                TipYourselfCardContentModel(
                                    totalSavingsDollar = cents.formatWholeDollars(
                                        true
                                    ),
                                    totalSavingsCents = "%02d".format(
                                        Locale.getDefault(),
                                        cents.value % 100
                                    ),
                                    totalSavings = cents
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
