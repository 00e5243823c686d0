/*
 * Loads the product enrollment response from the onboarding API, choosing the variant by whether
 * the app was launched from a multi-product deep link. The scope, dispatcher and clock go straight
 * to the CachedFlowDataSource base, whose fetch this class overrides.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class ProductEnrollmentDataSourceImpl(
    private val onboardingExternalApi: OnboardingExternalApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
    private val deepLinkDataSource: DeepLinkDataSource
) : ProductEnrollmentDataSource, CachedFlowDataSource<Void, ProductEnrollmentResponse>(scope, dispatcher, clockProvider) {

    /**
     * The input is ignored; with Void as the input type there is nothing to pass, so every fetch
     * goes through request.
     */
    override suspend fun fetch(input: Void?) = request()

    /**
     * The deep-link flag is read each time request runs, not at construction. The API call runs
     * inside tryResult, whose value is what fetch returns.
     */
    private suspend fun request() = deepLinkDataSource.isLaunchedFromMultiProductDeepLink.let { isMultiProduct ->
        tryResult { onboardingExternalApi.getProductEnrollment(isMultiProduct) }
    }
}
