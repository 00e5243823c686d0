/*
 * Builds the discovery-page status list for the car insurance product. getProductStatus returns an
 * empty successful list when the config flag is off or the home state does not show the user as
 * Enrolled, passes a home-state fetch failure through, and otherwise returns exactly one
 * ProductStatus. For that entry it may fetch a personalized card template through
 * getPersonalizationTemplate. That method reports each attempt and its outcome to the template
 * monitor and yields null when personalization is off or the fetch fails, which leaves
 * contentOverrides null.
 */
package com.ralvorio.carinsurance

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.AutoInsuranceStatus
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.marketplace.template.domain.models.templates.DiscoveryPageCardTemplate
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase
import com.ralvorio.data.product.models.discovery.ProductContentFactory
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

/**
 * CarInsuranceStatusProvider
 *
 * Provides the current status of the Car Insurance product for the discovery page.
 */
class CarInsuranceStatusProvider(
    private val homeRepository: HomeRepository,
    private val autoInsuranceConfigVars: AutoInsuranceConfigVars,
    private val marketplacePersonalizationConfigVars: MarketplacePersonalizationConfigVars,
    private val getDiscoveryPageCardTemplateUseCase: GetDiscoveryPageCardTemplateUseCase,
    private val loggerManager: LoggerManager,
    private val productContentFactory: ProductContentFactory,
    private val marketplacePersonalizationTemplateMonitor: MarketplacePersonalizationTemplateMonitor,
) : ProductStatusProvider {

    /**
     * Holds the audience value for users whose home state does not mark them as promo-eligible.
     */
    companion object {
        private const val AUTO_INSURANCE_LIST_ONLY_AUDIENCE = "autoInsuranceListOnly"
    }

    /**
     * Attempts to fetch personalized discovery card template from GraphQL.
     * Returns null when personalization is disabled or on any failure.
     * Reports the request and its outcome to the template monitor.
     */
    private suspend fun getPersonalizationTemplate(): DiscoveryPageCardTemplate? {
        // These three values are sent with every monitor event, so the attempt and its outcome
        // share the same listing, placement and source.
        val offerType = Offer.AUTO_INSURANCE.listingId
        val mode = GetDiscoveryPageCardTemplateUseCase.placementId
        val context =  "CarInsuranceStatusProvider"
        // The attempt is logged before the config check, so every call records a request even when
        // it ends as disabled.
        marketplacePersonalizationTemplateMonitor.logPersonalizationEvent(
            listingId = offerType,
            placementId = mode,
            sourceClass = context,
        )

        // If personalization is disabled, track as skipped and return null.
        if (!marketplacePersonalizationConfigVars.isPersonalizationEnabled) {
            // A disabled result makes no use-case call, so no network request is made.
            marketplacePersonalizationTemplateMonitor.logPersonalizationDisabled(
                listingId = offerType,
                placementId = mode,
                sourceClass = context,
            )
            return null
        }

        // Only Success and Failure are handled, and the when is used as the return value.
        return when (val result = getDiscoveryPageCardTemplateUseCase.execute(offerType)) {
            is Result.Success -> {
                marketplacePersonalizationTemplateMonitor.logPersonalizationSuccess(
                    listingId = offerType,
                    placementId = mode,
                    sourceClass = context,
                )
                result.data
            }
            is Result.Failure -> {
                // The warning carries the wrapped cause when there is one, otherwise the error
                // itself.
                loggerManager.logWarningWithCause(
                    message = "Failed to fetch personalized discovery card template for Car Insurance",
                    cause = result.error.cause ?: result.error
                )
                // errorType is the runtime class's simple name. The message prefers the cause's
                // message, then the error's own, then "Unknown error"; for example, a cause
                // message of "timeout" gives failureReason "GraphQL failed: timeout".
                val errorType = result.error::class.java.simpleName
                val errorMessage = result.error.cause?.message ?: result.error.message ?: "Unknown error"
                marketplacePersonalizationTemplateMonitor.logPersonalizationFailure(
                    listingId = offerType,
                    placementId = mode,
                    sourceClass = context,
                    failureReason = "GraphQL failed: $errorMessage",
                    errorType = errorType,
                )
                null
            }
        }
    }

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        // The same empty success is shared by the flag-off and not-enrolled exits, so callers see
        // no difference between the two.
        val defaultReturn = Try.Success(emptyList<ProductStatus>())
        // Check if the feature flag is enabled
        if (!autoInsuranceConfigVars.enabled) {
            return defaultReturn
        }

        // Fetch home state
        return when (val homeResult = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                // enrollmentStatus becomes null when products or autoInsuranceStatus is missing,
                // and null fails the Enrolled check below.
                val homeState = homeResult.data

                // Get enrollment status
                val enrollmentStatus =
                    homeState.products?.autoInsuranceStatus?.enrollmentStatus

                // Only show if user is Enrolled
                if (enrollmentStatus != AutoInsuranceStatus.EnrollmentStatus.Enrolled) {
                    return defaultReturn
                }

                // The template is requested only after the enrollment check passes, so users who
                // are not enrolled trigger no monitor events; a null template leaves
                // contentOverrides null.
                val autoInsuranceProductContent =
                    getPersonalizationTemplate()?.let { template ->
                        productContentFactory.createDiscovery(
                            title = template.title,
                            experiments = template.experiments,
                        )
                    }

                // Audience depends on promo eligibility
                val audience = if (homeState.products?.autoInsuranceStatus?.eligibleForPromo == true) {
                    "eligibleForAll"
                } else {
                    // eligibleForPromo that is false or null both land here; only an explicit true
                    // selects "eligibleForAll".
                    AUTO_INSURANCE_LIST_ONLY_AUDIENCE
                }

                // The entry uses separate intent sources for the discovery page and the
                // home-screen tile, so analytics can tell the two entry points apart.
                val status = listOf(
                    ProductStatus(
                        productId = ProductId.AutoInsurance,
                        audience = audience,
                        isEnrolled = true,
                        isVisible = true,
                        fragmentKey = FragmentKey.CarInsuranceDisclosureBottomSheet,
                        intentKey = IntentKey.CarInsurance(
                            source = IntentKey.CarInsurance.CarInsuranceSource.DiscoveryPageV2,
                        ),
                        intentForHome = IntentKey.CarInsurance(
                            source = IntentKey.CarInsurance.CarInsuranceSource.DiscoveryHomeScreenTile,
                        ),
                        replaceTexts = ProductStatus.Companion.superscriptReplaceTexts,
                        contentOverrides = autoInsuranceProductContent,
                    )
                )

                Try.Success(status)
            }

            is Result.Failure -> {
                // The home repository's error is returned unchanged rather than falling back to
                // the empty list.
                Try.Failure(homeResult.error)
            }
        }
    }
}
