/*
 * Decides whether the home screen should open a payday summary for the user's most recent direct
 * deposit. The public method goes to determineExpressPaydayTreatmentStatus, which picks a path
 * from the account type and a feature flag. getPaydayTreatmentStatusFromPaydayInformation then
 * fetches home screen data from ExpressApi as a Try. Each deposit is summarized at most once,
 * because its posting time is saved in shared preferences when the summary is returned.
 */
package com.ralvorio.home.data.express

import android.text.format.DateUtils
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.toCents
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.ddupgrade.models.CashOutModel
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.express.model.GetExpressUserHomeScreenDataResponseV2
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.OpenScreenMessageInfo
import com.ralvorio.core.models.Dollars
import java.time.Instant

internal class HomeExpressRepositoryImpl(
    private val expressApi: ExpressApi,
    private val userModelPrefs: UserModelPrefs,
    private val sharedPrefs: SharedPrefsRepository,
    private val expressDataModel: RalvorioExpressDataModel
) : HomeExpressRepository {
    /**
     * Posting time, in epoch milliseconds, of the last deposit whose summary was returned. It is
     * persisted under lastShownPayDayDate and starts at 0, so the first deposit with a real
     * posting time differs from it.
     */
    private var lastSeenPayDaySummaryDate: Long by sharedPref(sharedPrefs, "lastShownPayDayDate", 0L)

    override suspend fun getPayDayTreatmentStatus(
        productStatus: ProductStatusModelV2?,
        depositAccountFunnelStatus: DepositAccountFunnelStatus?
    ): PaydayTreatmentStatus {
        return determineExpressPaydayTreatmentStatus(productStatus, depositAccountFunnelStatus)
    }

    /**
     * Basic accounts are decided by funnel status and never reach the feature-flag check. Other
     * accounts, including a null productStatus, depend only on payDayExperienceRecurringEnabled.
     */
    private suspend fun determineExpressPaydayTreatmentStatus(
        productStatus: ProductStatusModelV2?,
        depositAccountFunnelStatus: DepositAccountFunnelStatus?
    ): PaydayTreatmentStatus {
        if (productStatus != null && OpenScreenMessageInfo.isBasicAccount(productStatus)) {
            // For example, a basic account at any funnel stage other than DirectDepositReceived
            // gets NoStatus without a network call.
            return if (depositAccountFunnelStatus == DepositAccountFunnelStatus.DirectDepositReceived) {
                getPaydayTreatmentStatusFromPaydayInformation()
            } else {
                PaydayTreatmentStatus.NoStatus
            }
        }

        //If the user has recently received a direct/indirect instant cashout to a DD show them the paydayTreatment screen
        if (expressDataModel.payDayExperienceRecurringEnabled) {
            return getPaydayTreatmentStatusFromPaydayInformation()
        }

        // With the flag off, non-basic users get NoStatus and no request is made.
        return PaydayTreatmentStatus.NoStatus
    }

    /**
     * Returns NoStatus when the request fails, when there is no most recent deposit, or when the
     * deposit was already seen or is older than 72 hours. Otherwise it marks the deposit as seen
     * and returns a summary model.
     */
    private suspend fun getPaydayTreatmentStatusFromPaydayInformation(): PaydayTreatmentStatus {
        //If the user has recently received an instant cashout to a DD show them the paydayTreatment screen
        val payDayInformation = getPayDayInformation(userModelPrefs.userId)
        if (payDayInformation is Try.Success) {
            val result = payDayInformation.value
            val mostRecentDirectDeposit = result.mostRecentDirectDeposit ?: return PaydayTreatmentStatus.NoStatus
            // A missing posting time is treated as 0, which places the deposit far in the past and
            // makes the eligibility check below false.
            val lastPayDate = mostRecentDirectDeposit.postingDateEpoch ?: 0L

            // This flag is written on each successful fetch that has a deposit, before the seen
            // check, so it tracks the ddEligiblityDays window even when no summary is shown. With
            // a 7-day window, a deposit posted 8 days ago stores false.
            userModelPrefs.hasRecentlyReceivedDirectDeposit =
                Instant.now().toEpochMilli() - lastPayDate < expressDataModel.ddEligiblityDays * DateUtils.DAY_IN_MILLIS

            val lastSeenDepositDay = lastSeenPayDaySummaryDate
            // The summary window is 3 * 24 = 72 hours, and it is checked only when the posting
            // time differs from the saved one. A deposit posted 10 hours ago but already saved
            // yields false.
            val hasRecentlyReceivedDeposit = if (mostRecentDirectDeposit.postingDateEpoch != lastSeenDepositDay) {
                val postingDateEpoch = mostRecentDirectDeposit.postingDateEpoch ?: 0L
                (Instant.now().toEpochMilli() - postingDateEpoch) < (DateUtils.HOUR_IN_MILLIS * 3 * 24)
            } else false

            if (hasRecentlyReceivedDeposit) {
                // This is saved before the model is returned, so the next call for the same
                // deposit takes the false branch above and gets NoStatus.
                lastSeenPayDaySummaryDate = lastPayDate

                // Outflow amounts (router amount, card spend, paycheck used, paid to Ralvorio) are
                // negated, and the others keep their sign. For example, -12.50 becomes 12.50
                // before conversion to cents. Null amounts become 0.
                val ralvorioDirectDepositTransactionModel = DirectDepositTransactionModel(
                    isCardUser = result.isCardUser ?: false,
                    paycheckRouterAmount = Dollars(
                        mostRecentDirectDeposit.paycheckRouterAmount?.negate()?.toFloat() ?: 0f
                    ).toCents(),
                    paycheckRouterDestinationDescription = mostRecentDirectDeposit.paycheckRouterDestinationDescription,
                    amountSecuredForCardSpend = Dollars(
                        mostRecentDirectDeposit.amountSecuredForCardSpend?.negate()?.toFloat() ?: 0f
                    ).toCents(),
                    amountOfPaycheckUsed = Dollars(
                        mostRecentDirectDeposit.amountOfPaycheckUsed?.negate()?.toFloat() ?: 0f
                    ).toCents(),
                    amountOfIncreaseInAvailableFunds = Dollars(
                        mostRecentDirectDeposit.amountOfIncreaseInAvailableFunds?.toFloat() ?: 0f
                    ).toCents(),
                    maxAfterDeposit = Dollars(mostRecentDirectDeposit.maxAfterDeposit?.toFloat() ?: 0f).toCents(),
                    daysEarly = mostRecentDirectDeposit.daysEarly ?: 0,
                    postingDate = mostRecentDirectDeposit.postingDateEpoch ?: 0L,
                    effectiveDate = mostRecentDirectDeposit.effectiveDateEpoch ?: 0L,
                    originalDepositAmount = Dollars(
                        mostRecentDirectDeposit.originalDepositAmount?.toFloat() ?: 0f
                    ).toCents(),
                    amountPaidToRalvorio = Dollars(
                        mostRecentDirectDeposit.amountPaidToRalvorio?.negate()?.toFloat() ?: 0f
                    ).toCents(),
                    remainderAmount = Dollars(mostRecentDirectDeposit.remainderAmount?.toFloat() ?: 0f).toCents(),
                    accountDescription = mostRecentDirectDeposit.remainderAccountDescription.orEmpty(),
                    cashOutList = mostRecentDirectDeposit.cashOutDetails?.map {
                        // Each cash-out keeps its sign, unlike the outflow fields above. A missing
                        // date, amount or tip becomes 0, and a null list becomes empty.
                        CashOutModel(
                            date = it.dateEpoch ?: 0L,
                            amount = Dollars(it.amount?.toFloat() ?: 0f).toCents(),
                            tip = Dollars(it.tip?.toFloat() ?: 0f).toCents(),
                        )
                    } ?: emptyList()
                )

                return PaydayTreatmentStatus.GoToExpressPayDaySummary(
                    transactionModel = ralvorioDirectDepositTransactionModel
                )
            }
        }
        return PaydayTreatmentStatus.NoStatus
    }

    /**
     * Wraps the API result in a Try, so the caller branches on Try.Success instead of handling the
     * raw response.
     */
    private suspend fun getPayDayInformation(userId: String): Try<GetExpressUserHomeScreenDataResponseV2> {
        return expressApi.getExpressUserHomeScreenDatav2(userId).toTry()
    }

    companion object
}
