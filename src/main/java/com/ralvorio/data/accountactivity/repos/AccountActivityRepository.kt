package com.ralvorio.data.accountactivity.repos

import com.ralvorio.data.accountactivity.models.ActivityDetails
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountDirectDepositDetails

import java.time.OffsetDateTime
import java.time.ZonedDateTime

import kotlinx.coroutines.flow.MutableStateFlow

interface AccountActivityRepository {
    fun observeActivities(): MutableStateFlow<*>

    fun observeLatestActivity(): MutableStateFlow<*>

    suspend fun fetchActivityPage(
        page: Int,
        filter: DomainFilterType,
        search: String?,
        showHiddenTransactions: Boolean,
        dateBefore: OffsetDateTime,
    )

    /**
     * Takes the same parameter list as fetchActivityPage.
     */
    suspend fun fetchNextActivityPage(
        page: Int,
        filter: DomainFilterType,
        search: String?,
        showHiddenTransactions: Boolean,
        dateBefore: OffsetDateTime,
    )

    suspend fun syncActivities()

    suspend fun refreshActivities()

    /**
     * These bounds are ZonedDateTime, while the page fetches bound by an OffsetDateTime.
     */
    suspend fun getActivitiesBetween(
        id: String,
        from: ZonedDateTime,
        to: ZonedDateTime,
    )

    suspend fun deleteActivity(activityId: String)

    /**
     * The activity's detail entries and summary for the pay period from [startTime] to [endTime];
     * null when the request fails.
     */
    suspend fun fetchRalvorioAccountActivityDetails(
        activityId: String,
        startTime: ZonedDateTime?,
        endTime: ZonedDateTime?,
    ): ActivityDetails?

    suspend fun fetchPaycheckDetails(activityId: String): DomainRalvorioAccountDirectDepositDetails?
}
