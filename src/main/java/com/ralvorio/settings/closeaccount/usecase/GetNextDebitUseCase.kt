/*
 * Works out the next debit for the close-account flow by adding the user finance model's upcoming
 * restore amount to the tips and fees from posted transfer-outs in the last 30 days. A zero total
 * gives NoPending. Any other total gives Pending with the upcoming restore date, read as UTC epoch
 * seconds and shown in the system zone. A failed finance result, or a NoSuchElementException or
 * IllegalArgumentException thrown while this runs, gives Error.
 */
package com.ralvorio.settings.closeaccount.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.UserFinanceModel
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first

class GetNextDebitUseCase(
    private val homeDataSource: HomeDataSource,
    private val accountActivityRepository: AccountActivityRepository
) {
    /**
     * The catch blocks cover both the finance lookup and the activity lookup; flow first() throws
     * NoSuchElementException when the flow completes without emitting.
     */
    suspend operator fun invoke(): NextDebit = try {
        when (val result = homeDataSource.getUserFinanceModel()) {
            is Result.Success -> {
                val amount = getTotalAmount(result.data)
                // A missing date falls back to 0 seconds, which is 1970-01-01T00:00 UTC before
                // conversion to the system zone.
                val nextDate = result.data.upcomingRestoreDate ?: 0L
                when {
                    // Only an exact zero means nothing is pending; a negative total still produces
                    // Pending.
                    amount == 0L -> {
                        NextDebit.NoPending
                    }

                    else -> NextDebit.Pending(
                        Cents(amount), ZonedDateTime.ofInstant(
                            LocalDateTime.ofEpochSecond(nextDate, 0, ZoneOffset.UTC),
                            ZoneOffset.UTC,
                            ZoneId.systemDefault()
                        )
                    )
                }
            }

            is Result.Failure -> {
                NextDebit.Error
            }
        }
    } catch (exception: NoSuchElementException) {
        NextDebit.Error
    } catch (exception: IllegalArgumentException) {
        NextDebit.Error
    }

    /**
     * The Long restore amount plus the Int tips and fees gives a Long, e.g. 1500 + 200 = 1700
     * cents.
     */
    private suspend fun getTotalAmount(userFinanceModel: UserFinanceModel) =
        (userFinanceModel.upcomingRestoreAmountInCents ?: 0L) + getTipsAndFeesInCents()

    private suspend fun getTipsAndFeesInCents(): Int {
        var tipsAndFeesInCents = 0
        // The request fills activityStreamFlow, so it must run before first() reads the result; it
        // asks for 25 transfer-outs starting 30 days ago.
        accountActivityRepository.getActivityStream(
            25,
            DomainFilterType.TRANSFEROUT,
            null,
            false,
            OffsetDateTime.now().minusDays(LOOKUP_DAYS)
        )
        (accountActivityRepository.activityStreamFlow.first() as? Result.Success<*>)?.data?.let { activityResponse ->
            activityResponse as DomainRalvorioAccountActivityStreamAndBalanceResponse
            // Sums fee plus tip over POSTED activities only, with each missing value counted as 0,
            // e.g. fee 100 and tip 250 give 350; a null stream keeps 0.
            tipsAndFeesInCents = (activityResponse.activityStream?.filter {
                it.activityStatus == DomainRalvorioAccountActivity.DomainActivityStatus.POSTED
            }?.fold(0) { sum, activity ->
                sum + (activity.cashoutDetails?.feeAmountCents?.value
                    ?: 0) + (activity.cashoutDetails?.tipAmountCents?.value ?: 0)
            })
                ?: tipsAndFeesInCents
        }
        return tipsAndFeesInCents
    }

    private companion object {
        const val LOOKUP_DAYS = 30L
    }
}
