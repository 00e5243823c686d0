/*
 * Keeps the savings funnel state in a mutable state built from the remote data source, and exposes
 * it read-only through dataFlow. initialize has to run first, because update and pushToServer only
 * act once the state holds Result.Success. Depending on its flags, initialize keeps loaded data,
 * seeds defaults or fetches from the server. update merges edits in memory only, and nothing
 * reaches the server until pushToServer sends the current snapshot.
 */
package com.ralvorio.data.savings.funnel

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.di.SavingsDataScope
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.platform.services.logger.LoggerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

@SavingsDataScope
class SavingsFunnelDataRepositoryImpl(
    private val remoteDataSource: SavingsFunnelRemoteDataSource,
    private val loggerManager: LoggerManager,
    scope: CoroutineScope
) : SavingsFunnelDataRepository {
    /**
     * Starts as Loadable.Initial and is built from remoteDataSource.state with mutableStateIn;
     * initialize and update also write to it directly.
     */
    private val dataState = remoteDataSource.state.mutableStateIn(scope, Loadable.Initial())

    /**
     * Started eagerly, so dataFlow follows dataState from construction without waiting for a
     * collector.
     */
    override val dataFlow: StateFlow<Loadable<FunnelData>> =
        dataState.stateIn(scope, SharingStarted.Eagerly, Loadable.Initial())

    /**
     * Returns loaded data unless forceRefresh is set. Otherwise it seeds defaults or fetches. For
     * example, forceRefresh = true with shouldFetch = false throws away loaded data and resets to
     * defaultData.
     */
    override suspend fun initialize(shouldFetch: Boolean, forceRefresh: Boolean): FunnelData? {
        val data = dataState.value
        if (data is Result.Success && !forceRefresh) {
            return data.data
        }

        if (!shouldFetch) {
            dataState.value = Result.Success(defaultData)
            return defaultData
        }

        // Reached only when forceRefresh was requested or no data is loaded yet, so the refresh
        // always forces; the method returns null unless dataState holds Result.Success afterwards.
        remoteDataSource.refresh(forceRefresh = true)
        return (dataState.value as? Result.Success)?.data
    }

    /**
     * Sends the whole current snapshot; with no loaded data it logs a warning and returns a
     * failure without calling the server.
     */
    override suspend fun pushToServer(): Try<*> {
        val data = (dataState.value as? Result.Success)?.data
        return if (data != null) {
            remoteDataSource.saveFunnelData(data)
        } else {
            loggerManager.logWarningMessage("[SAVINGS] Unable to push funnel state to server")
            Try.Failure(RalvorioException())
        }
    }

    /**
     * Ignored with a warning until initialize has produced Result.Success. For example, a request
     * with only amount = Cents(2500) changes amount and keeps every other field.
     */
    override fun update(request: FunnelDataUpdateRequest) {
        val data = (dataState.value as? Result.Success)?.data
        if (data == null) {
            loggerManager.logWarningMessage("[SAVINGS] Unable to update funnel state")
            return
        }
        dataState.value = Result.Success(
            data.copy(
                jarName = request.jarName ?: data.jarName,
                amount = request.amount ?: data.amount,
                scheduleType = request.scheduleType ?: data.scheduleType,
                scheduleDay = request.scheduleDay ?: data.scheduleDay,
                firstTransferModel = request.firstTransferModel ?: data.firstTransferModel,
                bankAccountName = request.bankAccountName ?: data.bankAccountName,
                bankAccountNumber = request.bankAccountNumber ?: data.bankAccountNumber,
                hasConsentedTermsAndConditions = request.hasConsentedTermsAndConditions ?: data.hasConsentedTermsAndConditions,
                hasCompletedTipJarNameStep = request.hasCompletedTipJarNameStep ?: data.hasCompletedTipJarNameStep,
                hasCompletedTipJarScheduleStep = request.hasCompletedTipJarScheduleStep ?: data.hasCompletedTipJarScheduleStep,
                hasCompletedSuccessStep = request.hasCompletedSuccessStep ?: data.hasCompletedSuccessStep,
                autoSaveSkipped = request.autoSaveSkipped ?: data.autoSaveSkipped,
                payrollSchedule = request.payrollSchedule ?: data.payrollSchedule,
            )
        )
    }

    companion object {
        /**
         * Used when initialize runs with shouldFetch false: empty jar and bank names, Cents(1000),
         * weekly on Friday, and every step flag false.
         */
        private val defaultData = FunnelData(
            jarName = "",
            amount = Cents(1000),
            scheduleType = ScheduleType.WEEKLY,
            scheduleDay = ScheduleDay.Friday,
            firstTransferModel = FirstTransferModel(),
            bankAccountName = "",
            bankAccountNumber = "",
            hasConsentedTermsAndConditions = false,
            hasCompletedTipJarNameStep = false,
            hasCompletedTipJarScheduleStep = false,
            hasCompletedSuccessStep = false,
            autoSaveSkipped = false,
            onboardingSource = OnboardingSource.DefaultHomeScreen.value
        )
    }
}
