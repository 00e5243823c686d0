/*
 * Sends a GraphQL mutation that enrolls this installation's client in the offers list preview
 * feature and turns the reply into a status response. The cached-flow base class drives fetch,
 * which always delegates to request. request calls activateFromNetwork and converts its thrown
 * errors into a Result failure. Callers can also invoke activateFromNetwork directly and handle
 * the exception themselves.
 */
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
import com.ralvorio.data.offerslistpreview.models.OffersListPreviewResponse
import com.ralvorio.graphql.models.ActivateOffersListPreviewMutation
import com.ralvorio.graphql.models.type.EnrollmentStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Data source that activates the offer list preview via a mutation.
 *
 * [fetch] ignores its [Void] key and always calls the mutation.
 */
@OffersListPreviewDataScope
class ActivateOffersListPreviewDataSource(
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val deviceInfoSource: DeviceInfoSource
) : CachedFlowDataSource<Void, OffersListPreviewResponse>(scope, dispatcher, clockProvider) {

    override suspend fun fetch(key: Void?): Result<OffersListPreviewResponse> = request()

    /**
     * Issues the activation mutation and maps the response.
     * Throws on failure.
     */
    suspend fun activateFromNetwork(): OffersListPreviewResponse {
        try {
            // The client URN embeds the device UUID and the version name is read from the app
            // context, so each call identifies the installation; the feature and screen URNs are
            // fixed.
            val mutation = ActivateOffersListPreviewMutation(
                featureUrn = "urn:ern:enrollment:feature/offer-list-preview-a3f7b",
                targetState = EnrollmentStatus.ENROLLED,
                clientUrn = "urn:ern:identity:client/android:${deviceInfoSource.getUuid()}",
                clientVersion = context.getVersionName(),
                screenUrn = "urn:ern:enrollment:screen/olp-bank-not-supported"
            )

            val response = apolloClient.mutation(mutation).execute()
            // dataOrThrow throws when the response carries no data. A missing enrollments or
            // syncEnrollment object becomes a RalvorioException here, which the catch below
            // rethrows unchanged.
            val syncEnrollment = response.dataOrThrow().enrollments?.syncEnrollment
                ?: throw RalvorioException("No enrollment data in activation response")

            // Ineligibility is signalled only by a non-null onEnrollmentIneligible; a null
            // featureFact or eligibility leaves the flag false.
            val isIneligible = syncEnrollment.featureFact
                ?.eligibility?.onEnrollmentIneligible != null
            // The enrollment status and the ineligibility flag are combined by toResponseStatus to
            // produce the response status.
            val status = syncEnrollment.status.toResponseStatus(isIneligible)

            return OffersListPreviewResponse(status = status)
        } catch (e: Throwable) {
            // A CancellationException or RalvorioException is rethrown as is; any other throwable
            // becomes the cause of a new one.
            throw if (e is RalvorioException || e is CancellationException) e else RalvorioException(cause = e)
        }
    }

    private suspend fun request(): Result<OffersListPreviewResponse> {
        return try {
            val response = activateFromNetwork()
            Result.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // activateFromNetwork already throws a RalvorioException for ordinary failures, so the
            // Failure here carries that exception wrapped once more as the cause of a new one.
            Result.Failure(RalvorioException(cause = e))
        }
    }
}
