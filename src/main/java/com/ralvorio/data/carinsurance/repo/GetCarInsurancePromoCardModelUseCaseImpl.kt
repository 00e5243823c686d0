/*
 * Builds a stream of car insurance promo card states from a config flag and the home repository's
 * user state. When the flag is off, the user state is an error, or the user is not both enrolled
 * and promo-eligible, it emits None. While the user state loads, it emits Loading. For eligible
 * users it emits a Default card, filled from a fetched template when personalization is on and
 * otherwise left with its defaults. Each eligible path first reports an event to the template
 * monitor, then success, failure or disabled, before emitting.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.carinsurance.repo.models.CarInsurancePromoCardModel
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.AutoInsuranceStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class GetCarInsurancePromoCardModelUseCaseImpl(
    private val autoInsuranceConfigVars: AutoInsuranceConfigVars,
    private val homeRepository: HomeRepository,
    private val marketplacePersonalizationConfigVars: MarketplacePersonalizationConfigVars,
    private val getPromoCardTemplateUseCase: GetPromoCardTemplateUseCase,
    private val loggerManager: LoggerManager,
    private val marketplacePersonalizationTemplateMonitor: MarketplacePersonalizationTemplateMonitor
) : GetCarInsurancePromoCardModelUseCase {

    override fun invoke(): Flow<CarInsurancePromoCardModel> {
        // The flag is read once, when invoke is called, because flowOf takes the value eagerly; a
        // later change to the flag is only seen by a new call to invoke.
        return flowOf(autoInsuranceConfigVars.enabled).flatMapLatest { isEnabled ->
            if (isEnabled) {
                // flatMapLatest cancels an in-flight template fetch when a new user state arrives,
                // so only the card for the latest state is emitted.
                homeRepository.debitCardStatus.flatMapLatest { userState ->
                    when (userState) {
                        is UserState.Data -> {
                            val offer = Offer.AUTO_INSURANCE
                            val templateName = GetPromoCardTemplateUseCase.placementId
                            // The flatMapLatest lambda has no receiver, so this refers to the use
                            // case instance and the reported name is this class's simple name.
                            val className = this::class.java.simpleName
                            val homeData = userState.data

                            // A missing products object or status is treated as NotEligible with
                            // no promo, which leads to None below.
                            val autoInsuranceStatus = homeData.products?.autoInsuranceStatus
                                ?: AutoInsuranceStatus(AutoInsuranceStatus.EnrollmentStatus.NotEligible, false)

                            // Both checks must pass; for example, Enrolled with eligibleForPromo
                            // false yields None.
                            if (autoInsuranceStatus.enrollmentStatus == AutoInsuranceStatus.EnrollmentStatus.Enrolled &&
                                autoInsuranceStatus.eligibleForPromo
                            ) {
                                if (marketplacePersonalizationConfigVars.isPersonalizationEnabled) {
                                    // The flow builder is cold, so the monitor calls and the
                                    // template fetch run again each time this inner flow is
                                    // collected.
                                    flow {
                                        marketplacePersonalizationTemplateMonitor.logPersonalizationEvent(
                                            listingId = offer.listingId,
                                            placementId = templateName,
                                            sourceClass = className
                                        )
                                        // The template is fetched by the offer's listing id, and
                                        // the result decides between a template-filled card and
                                        // the default card.
                                        when (val result = getPromoCardTemplateUseCase.execute(offer.listingId)) {
                                            is Result.Success -> {
                                                marketplacePersonalizationTemplateMonitor.logPersonalizationSuccess(
                                                    listingId = offer.listingId,
                                                    placementId = templateName,
                                                    sourceClass = className
                                                )
                                                // On success, the template's texts and experiments
                                                // are copied into the Default card.
                                                val template = result.data
                                                emit(
                                                    CarInsurancePromoCardModel.Default(
                                                        titleText = template.titleText,
                                                        subtitleText = template.subtitleText,
                                                        ctaText = template.ctaText,
                                                        experiments = template.experiments
                                                    )
                                                )
                                            }
                                            is Result.Failure -> {
                                                val throwable = result.error
                                                // When the cause is present it is logged instead of
                                                // the wrapping error, so the underlying exception is
                                                // recorded.
                                                loggerManager.logWarningWithCause(
                                                    "Failed to fetch personalized promo card template for Car Insurance",
                                                    throwable.cause ?: throwable
                                                )
                                                // The failure reason prefers the cause's message,
                                                // then the error's own message, then a fixed text;
                                                // for example, a null cause and a message of
                                                // "timeout" give "GraphQL failed: timeout".
                                                marketplacePersonalizationTemplateMonitor.logPersonalizationFailure(
                                                    listingId = offer.listingId,
                                                    placementId = templateName,
                                                    sourceClass = className,
                                                    failureReason = "GraphQL failed: ${throwable.cause?.message ?: throwable.message ?: "Unknown error"}",
                                                    errorType = throwable.javaClass.simpleName
                                                )
                                                // Fall back to the default card
                                                emit(CarInsurancePromoCardModel.Default())
                                            }
                                        }
                                    }
                                } else {
                                    // With personalization off, the event and a disabled marker
                                    // are still logged before the default card is emitted, so the
                                    // monitor records every eligible collection.
                                    flow {
                                        marketplacePersonalizationTemplateMonitor.logPersonalizationEvent(
                                            listingId = offer.listingId,
                                            placementId = templateName,
                                            sourceClass = className
                                        )
                                        marketplacePersonalizationTemplateMonitor.logPersonalizationDisabled(
                                            listingId = offer.listingId,
                                            placementId = templateName,
                                            sourceClass = className
                                        )
                                        emit(CarInsurancePromoCardModel.Default())
                                    }
                                }
                            } else {
                                // Users who fail the enrollment or promo check get no card, not a
                                // loading state.
                                flowOf(CarInsurancePromoCardModel.None)
                            }
                        }
                        is UserState.Error -> flowOf(CarInsurancePromoCardModel.None)
                        is UserState.Loading -> flowOf(CarInsurancePromoCardModel.Loading)
                    }
                }
            } else {
                // With the feature flag off, the repository is never collected and only None is
                // emitted.
                flowOf(CarInsurancePromoCardModel.None)
            }
        }
    }
}
