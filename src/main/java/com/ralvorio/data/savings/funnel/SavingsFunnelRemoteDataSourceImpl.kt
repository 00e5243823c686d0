/*
 * Reads the user's savings onboarding state from the savings API into FunnelData and writes it
 * back. fetch builds a default FunnelData from the response's flags, name and amount, then
 * overlays the schedule type and day when a schedule is stored. saveFunnelData reverses the
 * mapping and sends a schedule only when the schedule step is done and auto-save was not skipped.
 * Loaded data is held by CachedFlowDataSource, keyed by Unit. Start dates travel as epoch millis
 * at UTC midnight in both directions, so a saved date reads back as the same calendar date.
 */
package com.ralvorio.data.savings.funnel

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.savings.toRalvorioDayOfWeek
import com.ralvorio.data.savings.toScheduleDay
import com.ralvorio.data.savings.toScheduleFrequency
import com.ralvorio.data.savings.toScheduleType
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.SavingsSchedule
import com.ralvorio.network.savings.model.SetUserOnboardingStateRequest
import com.ralvorio.network.util.extensions.toTry
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SavingsFunnelRemoteDataSourceImpl(private val savingsApi: SavingsApi,
                                        scope: CoroutineScope, dispatcher: CoroutineDispatcher,
                                        clockProvider: ClockProvider) : CachedFlowDataSource<Unit, FunnelData>(scope, dispatcher, clockProvider),
    SavingsFunnelRemoteDataSource {

    override fun cacheDurationMillis() = -1L
    
    override suspend fun fetch(params: Unit?): Result<FunnelData> {
        // params is ignored because there is one onboarding state per user; an API failure becomes
        // Result.Failure carrying the same exception.
        return when (val result = savingsApi.getOnboardingState().toTry()) {
            is Try.Failure -> Result.Failure(result.exception)
            is Try.Success -> {
                val response = result.value
                // A missing name becomes an empty string, and a missing schedule gives an amount
                // of 1000 cents.
                val name = response.tipJarName ?: ""
                val cents = Cents(response.schedule?.amountCents ?: 1000)
                // WEEKLY on Friday is used only when no schedule is stored; the let below replaces
                // both when one exists.
                val type = ScheduleType.WEEKLY
                val day = ScheduleDay.Friday
                // Epoch millis become a date in UTC, matching the UTC midnight that saving
                // writes.
                val startDate = response.schedule?.initialEventDate?.let { Instant.ofEpochMilli(it.toLong()).atZone(ZoneOffset.UTC).toLocalDate() }
                // Only the start date comes from the response; the other two arguments are fixed.
                val first = FirstTransferModel(startDate, null, 0)
                // The schedule step done with no stored schedule means auto-save was skipped;
                // saveFunnelData sends a null schedule in that case.
                val defaultData = FunnelData(
                        name,
                        cents,
                        type,
                        day,
                        first,
                        "",
                        "",
                        response.hasConsentedTermsAndConditions,
                        response.hasCompletedTipJarNameStep,
                        response.hasCompletedTipJarScheduleStep,
                        response.hasCompletedSuccessStep,
                        (response.schedule == null) && response.hasCompletedTipJarScheduleStep,
                        response.onboardingSource ?: OnboardingSource.DefaultHomeScreen.value)

                // The amount and start date were already read from the schedule above, so only the
                // type and day are overlaid here. The day is worked out from the mapped type plus
                // the stored day-of-month, end-of-month and weekday fields.
                val data = response.schedule?.let {
                    val scheduleType = it.frequencyType.toScheduleType()
                    defaultData.copy(scheduleType = scheduleType,
                                     scheduleDay = toScheduleDay(scheduleType, dayOfMonth = it.dayOfMonth, endOfMonth = it.endOfMonth, dayOfWeek = it.dayOfWeek))
                } ?: defaultData
                Result.Success(data)
            }
        }
    }
    
    /**
     * The response body is dropped. Success becomes Unit, and a failure passes through flatMap
     * unchanged.
     */
    override suspend fun saveFunnelData(data: FunnelData): Try<Unit> {
        return savingsApi.updateOnboardingState(
                SetUserOnboardingStateRequest(hasConsentedTermsAndConditions = data.hasConsentedTermsAndConditions,
                                              hasCompletedTipJarNameStep = data.hasCompletedTipJarNameStep,
                                              hasCompletedTipJarScheduleStep = data.hasCompletedTipJarScheduleStep,
                                              hasCompletedSuccessStep = data.hasCompletedSuccessStep,
                                              tipJarName = data.jarName,
                                              schedule = if (data.hasCompletedTipJarScheduleStep && !data.autoSaveSkipped) {
                                                  // For example, with the schedule step done and
                                                  // autoSaveSkipped false, a schedule is sent. With
                                                  // autoSaveSkipped true it is null, and fetch then
                                                  // reads the state back as skipped.
                                                  SavingsSchedule(
                                                          amountCents = data.amount.value,
                                                          frequencyType = data.scheduleType.toScheduleFrequency(),
                                                          dayOfWeek = data.scheduleDay.toRalvorioDayOfWeek(),
                                                          dayOfMonth = (data.scheduleDay as? ScheduleDay.Day)?.day,
                                                          endOfMonth = data.scheduleDay is ScheduleDay.LastDay,
                                                          initialEventDate = data.firstTransferModel.firstTransfer?.atTime(0, 0)?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
                                                  )
                                              } else {
                                                  null
                                              },
                                              onboardingSource = data.onboardingSource)).toTry().flatMap {
            Try { Unit }
        }
    }

    companion object
}
