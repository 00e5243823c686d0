package com.ralvorio.data.offerslistpreview.data.datasource

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.offerslistpreview.di.OffersListPreviewDataScope
import com.ralvorio.data.offerslistpreview.domain.models.StatusContext
import com.ralvorio.data.offerslistpreview.models.OffersListPreviewResponse
import com.ralvorio.graphql.models.CheckOffersListPreviewEligibilityQuery
import com.ralvorio.graphql.models.type.EnrollmentStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Data source for the offers-list preview enrollment check.
 */
@OffersListPreviewDataScope
class OffersListPreviewDataSource(
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val deviceInfoSource: DeviceInfoSource,
) : CachedFlowDataSource<StatusContext, OffersListPreviewResponse>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider,
) {

    /** Single fetch keyed by the enrollment status context, defaulting to the login context. */
    override suspend fun fetch(filters: StatusContext?): Result<OffersListPreviewResponse> =
        try {
            // A null filter falls back to the login context, so callers without a context still
            // get a result.
            Result.Success(fetchFromNetwork(filters ?: StatusContext.LOGIN))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation stops the caller instead of being reported as a
            // Failure.
            throw e
        } catch (e: Exception) {
            // Every other error, including those from fetchFromNetwork, becomes a Failure wrapped
            // in RalvorioException.
            Result.Failure(RalvorioException(cause = e))
        }

    /**
     * Execute the enrollment eligibility check and map the response.
     */
    private suspend fun fetchFromNetwork(
        context: StatusContext,
    ): OffersListPreviewResponse =
        runCatching {
            val query =
                CheckOffersListPreviewEligibilityQuery(
                    featureUrn = "urn:ern:enrollment:feature/offer-list-preview-a3f7b",
                    targetState = EnrollmentStatus.ENROLLMENT_STATUS_UNSPECIFIED,
                    clientUrn = "urn:ern:identity:client/android:${deviceInfoSource.getUuid()}",
                    clientVersion = this.context.getVersionName(),
                    screenUrn =
                        when (context) {
                            // This when is an expression over StatusContext, so a new context
                            // value won't compile until it gets a screen URN here.
                            StatusContext.BANK_NOT_SUPPORTED ->
                                "urn:ern:enrollment:screen/olp-bank-not-supported"

                            StatusContext.LOGIN ->
                                "urn:ern:enrollment:screen/olp-login"
                        },
                )
            // dataOrThrow throws when the response has no data, and a null enrollments field
            // becomes an RalvorioException; both end as a Failure.
            val enrollments =
                apolloClient.query(query).execute().dataOrThrow().enrollments
                    ?: throw RalvorioException("No enrollment data in response")
            val response = enrollments.checkEnrollment

            // The API marks ineligibility by returning an onEnrollmentIneligible eligibility
            val isIneligible: Boolean =
                response.featureFact?.eligibility?.onEnrollmentIneligible != null

            // Only the mapped status is returned. The ineligibility flag changes it only for
            // NOT_ENROLLED.
            OffersListPreviewResponse(
                status = response.status.toResponseStatus(isIneligible),
            )
        }.fold(
            onSuccess = { it },
            onFailure = {
                throw it as? CancellationException ?: it as? RalvorioException ?: RalvorioException(cause = it)
            },
        )
}
