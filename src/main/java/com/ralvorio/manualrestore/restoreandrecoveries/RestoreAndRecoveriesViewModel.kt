/*
 * Turns the home data source's user and finance states into the screen state for upcoming
 * repayments. Uncollected transfer-outs are grouped first by expected restore date and then by
 * restore bank, and the result also carries a header total and a formatted pay date. The state
 * flow combines both sources, maps each pair, drops repeated states, remembers the latest
 * successful data and passes through the saveState extension under a fixed key. Screen tracking
 * reads that remembered data. An analytics event is sent only after trackViewedScreen(true) has
 * armed a flag, and each send disarms it again.
 */
package com.ralvorio.manualrestore.restoreandrecoveries

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.manualrestore.restoreandrecoveries.data.BankTransactions
import com.ralvorio.manualrestore.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.manualrestore.restoreandrecoveries.data.RestoreAndRecoveriesDataState
import com.ralvorio.manualrestore.restoreandrecoveries.data.RestoreAndRecoveriesHeader
import com.ralvorio.manualrestore.restoreandrecoveries.data.Transaction
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Built through Factory, so the SavedStateHandle is supplied at creation while the other
 * dependencies come from injection.
 */
class RestoreAndRecoveriesViewModel @AssistedInject constructor(
    private val homeDataSource: HomeDataSource,
    private val manualRestoreConfig: ManualRestoreConfig,
    private val clockProvider: ClockProvider,
    val trackerManager: TrackingManager,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the last Success data. It is not cleared by later Loading or Failed states, so
     * tracking can still report the previous figures.
     */
    private var currentData: RestoreAndRecoveriesDataState? = null

    /**
     * combine waits until both sources have emitted a non-null value, then re-maps on every change
     * of either. distinctUntilChanged suppresses emissions whose mapped state equals the previous
     * one, so onEach does not run again for them.
     */
    internal val state: Flow<RestoreAndRecoveriesViewState> =
        combine(homeDataSource.userState.filterNotNull(), homeDataSource.financeState.filterNotNull()) { userState, financeState ->
            mapToState(userState, financeState)
        }
            .distinctUntilChanged()
            .onEach {
                // A non-Success state falls back to the existing value instead of overwriting it
                // with null.
                currentData = (it as? RestoreAndRecoveriesViewState.Success)?.data ?: currentData
                // Passing false never arms tracking. It only sends an event that an earlier
                // trackViewedScreen(true) armed but could not send because no data existed yet.
                trackViewedScreen(false)
            }
            .saveState(savedStateHandle, key = "RestoreAndRecoveriesViewModel_saved_state_key")

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle
        ): RestoreAndRecoveriesViewModel
    }

    /**
     * Screen name and property keys used by the analytics event.
     */
    companion object {
        private const val VIEWED_RA_HOME_SCREEN = "Upcoming Repayments"
        private const val TOTAL_REPAYMENT = "totalRepayment"
        private const val NUMBER_OF_REPAYMENTS = "numberOfRepayments"
        private const val NUMBER_OF_BANK_PER_REPAYMENT = "numberOfBanksPerRepayment"
        private const val REPAYMENT_AMOUNTS = "repaymentAmounts"
        private const val REPAYMENT_TITLES = "repaymentTitles"
    }

    /**
     * The user state is checked before the finance state. A user Error gives Failed and a user
     * Loading gives Loading whatever the finance state is. The finance state decides the result
     * only when user data is present.
     */
    private fun mapToState(
        userState: UserState,
        financeState: UserFinanceState
    ): RestoreAndRecoveriesViewState {
        return when (userState) {
            is UserState.Data -> {
                when (financeState) {

                    is UserFinanceState.Data -> {
                        // A missing receive date is treated as epoch second 0 rather than skipping
                        // the pay-date line.
                        val payDay = financeState.data.receiveDate ?: 0L
                        val homeStateData = userState.data

                        // Transfers whose status enum name appears in the config filter list are
                        // excluded from the header, the groups and the tracked figures alike.
                        val transferOuts = homeStateData.transferOuts.uncollected
                            .filterNot {
                            it.transferOutStatus.name in manualRestoreConfig.transferOutFilterList
                        }

                        val now =
                            ZonedDateTime.ofInstant(clockProvider.clock.instant(), ZoneId.systemDefault())

                        // The amounts are summed twice and split by integer division and
                        // remainder. For example, 12345 cents gives totalDollars 123 and
                        // totalCents 45.
                        val totalDollars =
                            transferOuts.sumOf { it.restoreAmount.value }.div(100)
                        val totalCents = transferOuts.sumOf { it.restoreAmount.value }
                            .rem(100)
                        val header = RestoreAndRecoveriesHeader(
                            totalDollars = totalDollars,
                            totalCents = totalCents
                        )

                        // The key is the formatted month-day in the system zone, so transfers at
                        // different times on the same day share a group. Transfers without a date,
                        // or whose formatting yields null, fall into the "" group.
                        val groupedByRestoreDate =
                            transferOuts.groupBy { transfer ->
                                DateUtils.safeFormatMonthDay(
                                    transfer.expectedRestoreDate?.withZoneSameInstant(ZoneId.systemDefault())
                                ) ?: ""
                            }
                        // Each group's raw date and processing flag are taken from its first
                        // transfer only.
                        val repaymentDates = groupedByRestoreDate.map { entry ->
                            val restoreDate =
                                entry.value.first().expectedRestoreDate
                            val total =
                                Cents(entry.value.sumOf { it.restoreAmount.value })
                                    .formatMoney(true)
                            val isProcessing = isProcessing(
                                entry.value.first().expectedRestoreDate,
                                now
                            )
                            // The key pairs bank name with last four, so two accounts at the same
                            // bank with different last four digits become separate entries.
                            val banksTransactionsGroupedByBank =
                                entry.value.groupBy { Pair(it.restoreBankInfo.name, it.restoreBankInfo.lastFour) }
                            // Each restore bank lists the distinct names of the banks its
                            // transfers went out to.
                            val bankTransactions =
                                banksTransactionsGroupedByBank.map { groupEntry ->
                                    val transferOutBanksName =
                                        groupEntry.value.map { restoreTransferOut ->
                                            restoreTransferOut.transferredOutBankInfo.name
                                        }.distinct()
                                    val bankName = groupEntry.key.first
                                    val bankLastFour = groupEntry.key.second
                                    val bankTotal =
                                        Cents(groupEntry.value.sumOf { it.restoreAmount.value }).formatMoney(true)
                                    // compareBy places transfers with a null createdAtDate before
                                    // dated ones.
                                    val transactions = groupEntry.value.sortedWith(
                                        compareBy(TransferOut::createdAtDate)
                                    ).map { transferOut ->
                                        val transactionDate = DateUtils.safeFormatMonthDay(
                                            transferOut.createdAtDate?.withZoneSameInstant(ZoneId.systemDefault())
                                        ) ?: ""
                                        val restoreAmount =
                                            transferOut.restoreAmount.formatMoney(true)
                                        val transferOutAmount =
                                            transferOut.transferOutAmount.formatMoney(true)
                                        // Only the presence of a tip or fee is passed on, not its
                                        // amount.
                                        val tip = transferOut.tipAmount.value > 0
                                        val fee =
                                            transferOut.feeAmount.value > 0
                                        Transaction(
                                            createdDate = transactionDate,
                                            total = restoreAmount,
                                            amount = transferOutAmount,
                                            hasTip = tip,
                                            hasFee = fee
                                        )
                                    }
                                    BankTransactions(
                                        name = bankName,
                                        lastFour = bankLastFour,
                                        transferredToBankList = transferOutBanksName,
                                        total = bankTotal,
                                        transactions = transactions
                                    )
                                }
                            // The date groups are sorted by the raw restore date, with a null date
                            // first. The list order therefore follows real time rather than the
                            // month-day text.
                            RepaymentDate(
                                rawRestoreDate = restoreDate,
                                restoreDate = entry.key,
                                total = total,
                                isProcessing = isProcessing,
                                bankTransactions = bankTransactions
                            )
                        }.sortedWith(compareBy { it.rawRestoreDate })

                        // The pay date is shown in Pacific time
                        val zoneId = ZoneId.of("America/Los_Angeles")

                        // The receive date uses the Pacific zone, while restore and created dates
                        // are formatted in the system default zone.
                        RestoreAndRecoveriesViewState.Success(
                            data = RestoreAndRecoveriesDataState(
                                header = header,
                                repaymentDates = repaymentDates,
                                receiveDate = DateUtils.safeFormatMonthDay(
                                    Instant.ofEpochSecond(payDay).atZone(zoneId)
                                ) ?: ""
                            )
                        )
                    }
                    is UserFinanceState.Error -> {
                        RestoreAndRecoveriesViewState.Failed
                    }
                    UserFinanceState.Loading -> {
                        RestoreAndRecoveriesViewState.Loading
                    }
                }
            }
            is UserState.Error -> {
                RestoreAndRecoveriesViewState.Failed
            }
            UserState.Loading -> {
                RestoreAndRecoveriesViewState.Loading
            }
        }
    }

    /** A repayment is processing once its expected restore date has been reached. */
    private fun isProcessing(restoreDate: ZonedDateTime?, now: ZonedDateTime): Boolean =
        restoreDate != null && !restoreDate.isAfter(now)

    /**
     * Set by trackViewedScreen(true) and cleared after one event is sent, so each arming produces
     * at most one event.
     */
    private var trackScreen: Boolean = false

    /**
     * When no data has arrived yet, the method returns with the flag still armed. The state flow's
     * onEach then sends the event once the first Success data is stored.
     */
    fun trackViewedScreen(resetTrack: Boolean) {
        if (resetTrack) {
            trackScreen = true
        }
        val data = currentData ?: return
        if (trackScreen) {
            // The total is rebuilt from the header with zero-padded cents, so 123 and 5 become
            // "$123.05". The list properties are sent as their toString form, for example "[2,
            // 1]".
            trackerManager.trackScreen(
                VIEWED_RA_HOME_SCREEN,
                mapOf(
                    TOTAL_REPAYMENT to "\$${data.header.totalDollars}.${data.header.totalCents.toString().padStart(2, '0')}",
                    NUMBER_OF_REPAYMENTS to data.repaymentDates.size,
                    NUMBER_OF_BANK_PER_REPAYMENT to data.repaymentDates.map { it.bankTransactions.size }
                        .toString(),
                    REPAYMENT_AMOUNTS to data.repaymentDates.map { it.total }.toString(),
                    REPAYMENT_TITLES to data.repaymentDates.map { it.restoreDate }.toString()
                )
            )
            trackScreen = false
        }
    }
}
