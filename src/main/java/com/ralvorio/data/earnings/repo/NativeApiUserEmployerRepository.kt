/*
 * Reads the user's employer, instant-earnings and work-email data by refreshing one of three
 * cached flow data sources and suspending until that source settles, then turning the settled
 * Result into a Try. Employer data must also pass a status check and be deserialized into
 * EmployerModel. The other methods call NativeApi directly and convert its response with toTry,
 * without touching the caches. Each cached read calls refresh before it collects state and takes
 * the first emission that is neither Loading nor Initial.
 */
package com.ralvorio.data.earnings.repo

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.data.earnings.workemailverification.toWevStatus
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.UpdateEmployerData
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.ralvorio.network.util.extensions.toTry
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * All three cached sources are keyed by Void?, so every refresh passes null as its key.
 */
class NativeApiUserEmployerRepository (
    private val api: NativeApi,
    private val serializer: JsonSerializer,
    private val userEmployerCachedDataSource: FlowDataSource<Void?, StatusMessageResponse?>,
    private val userInstantEarningsCachedDataSource: FlowDataSource<Void?, InstantEarningsModel?>,
    private val workEmailCachedDataSource: FlowDataSource<Void?, WorkEmailInformationMessage?>
) : UserEmployerRepository {
    override suspend fun getUserEmployer(): Try<EmployerModel> {
        // A failure from the cached source is passed through as is; only a Success goes on to the
        // status check and deserialization.
        return when (val data = getUserEmployerCachedResult()) {
            is Result.Success -> {
                val response = data.data
                // The server marks a usable payload with status "ok"
                val rawData: Try<Any?> = if (response?.status.equals("ok", ignoreCase = true)) {
                    // The message is kept untyped here, and may be null, until it is deserialized
                    // below.
                    Try.Success(response?.message)
                } else {
                    Try.Failure(RalvorioException("Server error"))
                }
                // A failed status check returns the "Server error" failure without trying to
                // deserialize.
                when (rawData) {
                    is Try.Success -> try {
                        // The TypeToken supplies the full reflective Employer type, so the
                        // serializer can turn the untyped message into an Employer.
                        val type: Type = object : TypeToken<Employer>() {}.type
                        Try.Success(serializer.deserialize<Employer>(rawData.value, type).toEmployerModel())
                    } catch (e: Throwable) {
                        // Only RalvorioException reaches callers. Other errors, including serializer
                        // failures, are wrapped with the original as the cause.
                        if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
                    }
                    is Try.Failure -> rawData
                }
            }
            is Result.Failure -> Try.Failure(data.error)
        }
    }

    /**
     * The suggest flag picks the endpoint: true calls suggestEmployerName, false calls
     * submitEmployerName.
     */
    override suspend fun updateEmployerName(
        data: EmployerNameData,
        suggest: Boolean
    ) = if (suggest) {
        api.suggestEmployerName(data = data).toTry()
    } else {
        api.submitEmployerName(data = data).toTry()
    }

    /**
     * Returns the cached instant-earnings model, which may be null. explicitCheck is passed to
     * refresh as its second argument, where the other cached reads always pass true.
     */
    override suspend fun setEmployerVisible(explicitCheck: Boolean): Try<InstantEarningsModel?> {
        return when (val data = getInstantEarningsCachedResult(explicitCheck)) {
            is Result.Success -> Try.Success(value = data.data)
            is Result.Failure -> Try.Failure(data.error)
        }
    }

    /**
     * Sends an employer update with the given id and fixed Hourly, Commute and Online values.
     */
    override suspend fun getEmployerById(communityEmployerId: Int) =
        api.updateEmployer(data = UpdateEmployerData(communityEmployerId, UpdateEmployerData.PayType.Hourly, UpdateEmployerData.CommuteType.Commute, UpdateEmployerData.TimesheetType.Online)).toTry()

    override suspend fun getEmployerList(): Try<WorkEmailInfoModel> {
        return when (val data = getWorkEmailCachedResult()) {
            is Result.Success -> Try.Success(
                data.data.let {
                    // A null message or missing email gives an empty workEmail. A missing or null
                    // status gives WevStatus.None.
                    WorkEmailInfoModel(
                        workEmail = it?.workEmail ?: "",
                        wevStatus = it?.workEmailStatus?.toWevStatus() ?: WevStatus.None
                    )
                }
            )
            is Result.Failure -> Try.Failure(data.error)
        }
    }

    /**
     * Calls the current-user-status endpoint directly.
     */
    suspend fun getPreviousEmployer() = api.getCurrentUserStatus().toTry()

    /**
     * Calls the feedback-options endpoint directly.
     */
    suspend fun setPreviousEmployer() = api.getFeedbackOptions().toTry()

    /**
     * Refreshes the instant-earnings source and suspends until its state is no longer Loading or
     * Initial.
     */
    internal suspend fun getInstantEarningsCachedResult(explicitCheck: Boolean): Result<InstantEarningsModel?> {
        userInstantEarningsCachedDataSource.refresh(null, explicitCheck)
        return userInstantEarningsCachedDataSource
            .state
            .filter { it !is Loadable.Loading && it !is Loadable.Initial }
            .first()
            .let {
                // Any settled state other than Success or Failure is treated as an error and
                // throws IllegalStateException.
                when (it) {
                    is Result.Success -> it
                    is Result.Failure -> it
                    else -> throw IllegalStateException("invalid state")
                }
            }
    }

    /**
     * Works like getInstantEarningsCachedResult, but always passes true to refresh.
     */
    internal suspend fun getUserEmployerCachedResult(): Result<StatusMessageResponse?> {
        userEmployerCachedDataSource.refresh(null, true)
        return userEmployerCachedDataSource
            .state
            .filter { it !is Loadable.Loading && it !is Loadable.Initial }
            .first()
            .let {
                when (it) {
                    is Result.Success -> it
                    is Result.Failure -> it
                    else -> throw IllegalStateException("invalid state")
                }
            }
    }


    /**
     * Works the same way for the work-email source, also passing true to refresh.
     */
    internal suspend fun getWorkEmailCachedResult(): Result<WorkEmailInformationMessage?> {
        workEmailCachedDataSource.refresh(null, true)
        return workEmailCachedDataSource
            .state
            .filter { it !is Loadable.Loading && it !is Loadable.Initial }
            .first()
            .let {
                when (it) {
                    is Result.Success -> it
                    is Result.Failure -> it
                    else -> throw IllegalStateException("invalid state")
                }
            }
    }
}
