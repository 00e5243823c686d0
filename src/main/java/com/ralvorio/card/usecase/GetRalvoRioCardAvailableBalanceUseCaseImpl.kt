/*
 * Works out an available balance from the account model fetched through the data source. When
 * streaming earnings are eligible and both accrual times are set, the balance is the amount
 * computed by LiveEarningUtils. Otherwise it is the account's moneyAvailable.
 */
package com.ralvorio.card.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.LiveEarningUtils
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.ext.getRalvorioAccountModel

class GetRalvoRioCardAvailableBalanceUseCaseImpl(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
) : GetRalvoRioCardAvailableBalanceUseCase {
    override suspend fun execute(): Result<Cents> {
        return when (val ralvorioAccountResult = ralvorioAccountApiDataSource.getRalvorioAccountModel()) {
            is Result.Success -> {
                val ralvorioAccountApiModel = ralvorioAccountResult.data

                val streamingEarningInfo = ralvorioAccountApiModel.streamingEarningsInfo

                // Null here means fall back to moneyAvailable, whether earnings are ineligible or
                // an accrual time is missing.
                val cappedAccruedPayCents = if (streamingEarningInfo.isEligible) {
                    val accrualStartDateTime = streamingEarningInfo.accrualStartDateTime
                    val accrualEndDateTime = streamingEarningInfo.accrualEndDateTime

                    if (accrualStartDateTime != null && accrualEndDateTime != null) {
                        // The starting balance and daily accrual are widened to Long for the
                        // calculation, and the result is wrapped back into Cents.
                        LiveEarningUtils.computeAccruedAmount(
                            earningsAmount = streamingEarningInfo.startingAvailableBalance.value.toLong(),
                            earningsToAccrue = streamingEarningInfo.dailyAccruedEarnings.value.toLong(),
                            sessionStart = accrualStartDateTime,
                            sessionEnd = accrualEndDateTime,
                        ).let(::Cents)
                    } else {
                        null
                    }
                } else {
                    null
                }

                Result.Success(
                    cappedAccruedPayCents
                        ?: ralvorioAccountApiModel.moneyAvailable,
                )
            }

            is Result.Failure -> {
                // A failed fetch is passed through unchanged, with no fallback to moneyAvailable.
                ralvorioAccountResult
            }
        }
    }
}
