/*
 * Builds the statement screen's state by combining three flows: home cash-out data for the daily
 * and period limits, account state for the balance, the maximum available amount and the
 * lightning-speed flag, and the statement source's loaded result. The result is Loading while the
 * statement loads, Error when it failed, and otherwise Success wrapping
 * CreditCardStatementDetails. Missing home or account data falls back to zero amounts and a false
 * flag; it does not hold back the state.
 */
package com.ralvorio.featurecreditcardstatement.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.featurecreditcardstatement.CreditCardStatementState
import com.ralvorio.network.creditcardstatement.model.CreditCardStatement
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * creditCardStatementDataSource is internal, so code in this module can reach it directly; the
 * other two sources stay private.
 */
class CreditCardStatementRepository(
    internal val creditCardStatementDataSource: CreditCardStatementDataSource,
    private val homeApiDataSource: HomeRepository,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
) {
    /**
     * combine waits until each of the three flows has emitted once, then recomputes on every later
     * emission from any of them.
     */
    fun getCreditCardStatementState(): Flow<CreditCardStatementState> =
        combine(
            homeApiDataSource.events,
            ralvorioAccountDataSource.accountStateFlow,
            creditCardStatementDataSource.state
        ) { creditCardData, ralvorioAccountData, creditCardStatementData ->
                if (creditCardStatementData is Loadable.Loading) {
                    return@combine CreditCardStatementState.Loading
                }
                // Only UserCashOutState.Data carries limits; any other cash-out state gives a null
                // payload, so both limits below become zero.
                val homePayload =
                    (creditCardData.cashOutState as? UserCashOutState.Data)?.data

                val dailyMax = Cents(homePayload?.dailyLimitInCents ?: 0)
                val periodMaxLimit = Cents(homePayload?.periodLimitInCents ?: 0)

                // Likewise, only RalvorioAccountState.Data supplies the hero model; otherwise the
                // flag is false and maxAvailable and availableBalance are both Cents(0).
                val accountBalanceData = (ralvorioAccountData as? RalvorioAccountState.Data)?.heroModel
                val isLightningSpeedEnabled = accountBalanceData?.isLightningSpeedEnabled == true
                val maxAvailable = accountBalanceData?.maxAvailable ?: Cents(0)
                val availableBalance = accountBalanceData?.moneyAvailableInCents ?: Cents(0)

                // Error still carries the balance and limits gathered above. Anything that is not
                // Loading or Failure is cast to Success below. In that case daysUntilDue is the
                // due date's UTC calendar day minus today's local epoch day, for example epoch day
                // 100 against 97 gives 3, and a past due date gives a negative count. An
                // unparseable due date gives 0 and an empty dueDate string. transferAmount is the
                // minimum due capped at maxAvailable, for example 5000 with 3000 available gives
                // 3000.
                if (creditCardStatementData is Result.Failure) {
                    return@combine CreditCardStatementState.Error(
                        availableBalance,
                        dailyMax,
                        periodMaxLimit,
                        maxAvailable
                    )
                }
                (creditCardStatementData as Result.Success<CreditCardStatement>).data.let { ccs ->
                    CreditCardStatementState.Success(
                        details = CreditCardStatementDetails(
                            bankName = ccs.bankName,
                            bankAccountLastFour = ccs.lastFour,
                            dueDate = DateUtils.formatLocalThisYear(DateUtils.parseDateTime(ccs.dueDate, ZoneId.of("UTC"))) ?: "",
                            daysUntilDue = DateUtils.parseDateTime(ccs.dueDate, ZoneId.of("UTC"))?.let {
                                (it.toLocalDate().toEpochDay() - LocalDate.now().toEpochDay()).toInt()
                            } ?: 0,
                            amountStatementDue = Cents(ccs.minimumAmountDue),
                            totalStatementBalance = Cents(ccs.totalStatementDue),
                            transferAmount = Cents(ccs.minimumAmountDue).coerceAtMost(maxAvailable),
                            availableBalance = availableBalance,
                            dailyMaxAmount = dailyMax,
                            periodMaxLimit = periodMaxLimit,
                            periodMaxAvailable = maxAvailable,
                            isLightningSpeedEnabled = isLightningSpeedEnabled,
                            minimumPayment = Cents(ccs.minimumAmountDue),
                        ),
                    )
                }
        }
}
