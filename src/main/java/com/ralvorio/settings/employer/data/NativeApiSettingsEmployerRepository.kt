package com.ralvorio.settings.employer.data

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.sources.getData
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage

internal class NativeApiSettingsEmployerRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer,
    private val userEmployerCachedDataSource: CachedFlowDataSource<Void, StatusMessageResponse>,
    private val userInstantEarningsCachedDataSource: CachedFlowDataSource<Void, InstantEarnings>,
    private val workEmailCachedDataSource: CachedFlowDataSource<Void, WorkEmailInformationMessage>
) : SettingsEmployerRepository {
    /**
     * query and return a Try which:
     * 1. is in Success state if the cached response has status ok and its message deserializes into an employer
     * 2. is in Failure otherwise
     */
    override suspend fun getUserEmployer()
        : Try<EmployerModel> {
        return getUserEmployerCachedResult()
            .mapTry {
                // a status other than ok is reported as a server error
                if (it.status.equals("ok", ignoreCase = true))
                    // The status check ignores case, so "OK" also counts as success; only the
                    // message is passed on.
                    Try.Success(it.message)
                else
                    Try.Failure(RalvorioException("Server error"))
            }.mapTry { messageData ->
                // deserialize the message into an Employer and map it to the model
                try {
                    // The message is decoded a second time here, as an Employer; anything thrown
                    // by the decoding or the mapping is caught below.
                    val employerInfo = serializer.deserialize<Employer>(messageData)
                    Try.Success(
                        EmployerModel(
                            employerId = employerInfo.employerId,
                            employerLogo = employerInfo.employerLogo.map { it.toModel() },
                            employerName = employerInfo.employerName,
                            timesheetOverlay = employerInfo.timesheetOverlay.map { it.toModel() },
                            hasProprietaryTimesheetProvider = employerInfo.hasProprietaryTimesheetProvider
                        )
                    )
                } catch (e: Throwable) {
                    // Failures always carry an RalvorioException: one thrown while mapping is passed
                    // on unchanged, and any other Throwable, such as a malformed message, is
                    // wrapped rather than allowed to escape.
                    if (e is RalvorioException)
                        Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
                }
            }
    }
    /***
     * Retrieve cached Result data source which:
     * 1. Contains StatusMessageResponse inside Result.Success if the data source loaded it
     * 2. Result.Failure otherwise
     */
    internal suspend fun getUserEmployerCachedResult(): Result<StatusMessageResponse> {
        // refresh the data source and wait for its first loaded result
        return userEmployerCachedDataSource.getData()
    }

    /**
     * get and return a Try which wraps the user's [InstantEarningsModel].
     * A Try instance which:
     * 1. is in Success state if the cached instant earnings result succeeds
     * 2. is in Failure otherwise
     */
    override suspend fun getUserInstantEarnings(): Try<InstantEarningsModel> {
        // Unlike getUserEmployer, no status is checked: any loaded InstantEarnings maps straight
        // to the model.
        return getInstantEarningsCachedResult()
            .mapTry { instantEarnings ->
                Try.Success(instantEarnings.toModel())
            }
    }
    /**
     * Refresh and return a data source which:
     * 1. is in Success state if loading the instant earnings succeeds.
     * 2. is in Failure otherwise
     */
    internal suspend fun getInstantEarningsCachedResult()
        : Result<InstantEarnings> {
        // refresh the data source and wait for its first loaded result
        return userInstantEarningsCachedDataSource.getData()
    }

    /**
     * A Try instance that contains WorkEmailInfoModel if getWorkEmailCachedResult succeeds
     */
    override suspend fun getWorkEmailInfo(): Try<WorkEmailInfoModel> {
        return getWorkEmailCachedResult().mapTry { workEmailData ->
            val workEmailStatus: WevStatus = when (val workEmailMessageStatus: WorkEmailInformationMessage.WorkEmailStatus? = workEmailData.workEmailStatus) {
                // This when is an expression over the enum plus null, so it must be exhaustive; a
                // new WorkEmailStatus constant will not compile until it is mapped here.
                WorkEmailInformationMessage.WorkEmailStatus.Blocked -> WevStatus.Blocked
                WorkEmailInformationMessage.WorkEmailStatus.Error -> WevStatus.Error
                WorkEmailInformationMessage.WorkEmailStatus.OptOut -> WevStatus.OptOut
                WorkEmailInformationMessage.WorkEmailStatus.Pending -> WevStatus.Pending
                WorkEmailInformationMessage.WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
                WorkEmailInformationMessage.WorkEmailStatus.Verified -> WevStatus.Verified
                // A missing status maps to None rather than Error, so an absent status stays
                // distinct from a failed verification.
                null -> WevStatus.None
            }
            // A null address becomes an empty string, so the model never holds null; the status is
            // mapped separately, so an empty address can come with any status.
            Try.Success(
                WorkEmailInfoModel(
                    workEmailAddress = workEmailData.workEmail ?: "",
                    workEmailStatus = workEmailStatus
                )
            )
        }
    }

    /**
     * Get and return Result which:
     * 1. is in Success state containing a <WorkEmailInformationMessage>
     * 2. is in Failure
     */
    internal suspend fun getWorkEmailCachedResult(): Result<WorkEmailInformationMessage> {
        // force a refresh of the data source and wait for its first loaded result
        return workEmailCachedDataSource.getData(forceRefresh = true)
    }
}
