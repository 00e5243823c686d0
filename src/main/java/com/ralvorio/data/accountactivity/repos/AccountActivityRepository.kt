package com.ralvorio.data.accountactivity.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.data.accountactivity.models.ActivityDetails
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountDirectDepositDetails

import java.time.OffsetDateTime
import java.time.ZonedDateTime

import kotlinx.coroutines.flow.MutableStateFlow

interface AccountActivityRepository {
    val activityStreamFlow: MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>>

    val earlyPayFlow: MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>>

    suspend fun getEarlyPayActivityStream(
        numberOfActivities: Int,
        selectedType: DomainFilterType,
        activityPageKey: String?,
        shouldIncludeCurrentActivity: Boolean,
        activityStartDate: OffsetDateTime,
    )

    /**
     * Takes the same parameter list as getEarlyPayActivityStream.
     */
    suspend fun getActivityStream(
        numberOfActivities: Int,
        selectedType: DomainFilterType,
        activityPageKey: String?,
        shouldIncludeCurrentActivity: Boolean,
        activityStartDate: OffsetDateTime,
    )

    suspend fun getRecentAccountActivity(): Try<DomainRalvorioAccountActivityStreamAndBalanceResponse>

    suspend fun getTransferOutActivity(): Try<DomainRalvorioAccountActivityStreamAndBalanceResponse>

    /**
     * The activity's detail entries and summary for the pay period from [startTime] to [endTime];
     * null when the request fails. These bounds are ZonedDateTime, while the page fetches bound by
     * an OffsetDateTime.
     */
    suspend fun fetchRalvorioAccountActivityDetails(
        activityId: String,
        startTime: ZonedDateTime?,
        endTime: ZonedDateTime?,
    ): ActivityDetails?

    suspend fun fetchPaycheckDetails(activityId: String): DomainRalvorioAccountDirectDepositDetails?
}
