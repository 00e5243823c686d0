/*
 * Works out what the user still owes before closing the account, as a NextDebit. The home finance
 * model supplies the upcoming restore amount and date. The account activity repository supplies
 * recent posted transfer-outs, whose fees and tips are added to that amount. A zero total gives
 * NoPending. A failed finance result, or either caught exception, gives Error.
 */
package com.landemex.features.settings.closeaccount.usecase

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

    suspend operator fun invoke(): NextDebit {
        return try {
            val userFinanceModelResult = homeDataSource.getUserFinanceModel()
            if (userFinanceModelResult is Result.Success) {
                val userFinanceModel: UserFinanceModel = userFinanceModelResult.data
                val dueLaterInCents = getTotalAmount(userFinanceModel)
                // Only an exact zero means nothing is owed, so a negative total still yields
                // Pending.
                if (dueLaterInCents != 0L) {
                    val dueLater = Cents(dueLaterInCents)
                    val nextDebitDate =
                        (userFinanceModel.upcomingRestoreDate ?: 0L).toZonedDateTime()
                    NextDebit.Pending(dueLater, nextDebitDate)
                } else {
                    NextDebit.NoPending
                }
            } else {
                NextDebit.Error
            }
        } catch (error: NoSuchElementException) {
            NextDebit.Error
        } catch (error: IllegalArgumentException) {
            NextDebit.Error
        }
    }

    // Adds the tips and fees of the posted transfers from the last LOOKUP_DAYS days
    // to the upcoming restore amount.
    private suspend fun getTotalAmount(
        userFinanceModel: UserFinanceModel
    ): Long {
        val dueLaterAmountInCents = userFinanceModel.upcomingRestoreAmountInCents ?: 0L
        // The Int sum widens to Long here; with 350 in tips and fees and 1000 due, the result is
        // 1350.
        return getTipsAndFeesInCents() + dueLaterAmountInCents
    }

    private suspend fun getTipsAndFeesInCents(): Int {
        val type = DomainFilterType.TRANSFEROUT
        val numberOfActivities = 25
        val startDate = OffsetDateTime.now().minusDays(LOOKUP_DAYS)
        // The fetch is started before the flow is read, and only the flow's first emission is
        // used.
        accountActivityRepository.getActivityStream(numberOfActivities, type, null, false, startDate)

        val activityStreamResult = accountActivityRepository
            .activityStreamFlow
            .first()
        val accountActivityStream: DomainRalvorioAccountActivityStreamAndBalanceResponse? =
            if (activityStreamResult is Result.Success) activityStreamResult.data else null

        // A posted transfer with a fee of 150 and a tip of 200 adds 350; non-posted entries are
        // skipped, and a failed or null stream gives 0.
        val tipsAndFeesInCents = accountActivityStream?.activityStream?.filter {
            it.activityStatus == DomainRalvorioAccountActivity.DomainActivityStatus.POSTED
        }?.sumOf {
            (it.cashoutDetails?.feeAmountCents?.value ?: 0) +
                (it.cashoutDetails?.tipAmountCents?.value ?: 0)
        } ?: 0
        return tipsAndFeesInCents
    }

    private fun Long.toZonedDateTime(): ZonedDateTime {
        // The value is read as epoch seconds, and that instant is shown in the device zone;
        // 86400 gives 1970-01-02T00:00 UTC.
        return ZonedDateTime.ofInstant(
            LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.UTC),
            ZoneOffset.UTC,
            ZoneId.systemDefault()
        )
    }

    companion object {
        /**
         * The window runs back 30 days from the current time when the query is built.
         */
        private const val LOOKUP_DAYS = 30L
    }
}
