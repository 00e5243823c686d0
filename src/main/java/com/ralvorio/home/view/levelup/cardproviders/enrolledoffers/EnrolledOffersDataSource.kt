/*
 * Builds the list of offers the user is enrolled in for a home-screen card, served through a
 * cached flow data source keyed by Unit. fetch delegates to request, which runs the
 * affordable-benefits lookup and then the previ-mobile lookup, keeping only the offers that are
 * not null. Each lookup reads the home state model from homeRepository and yields null when that
 * read is not a success, the product is not enrolled, or its config flag is off. A thrown error
 * turns the whole fetch into a failure result.
 */
package com.ralvorio.home.view.levelup.cardproviders.enrolledoffers

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.AffordableBenefitsStatus
import com.ralvorio.data.home.model.PreviMobileStatus
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel.EnrolledOffer
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class EnrolledOffersDataSource(
    val homeRepository: HomeRepository,
    val marketplaceRepository: MarketplaceRepository,
    val affordableBenefitsConfigVars: AffordableBenefitsConfigVars,
    val previMobileConfigVars: PreviMobileConfigVars,
    coroutineScope: CoroutineScope,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Unit, List<EnrolledOffer>>(coroutineScope, dispatcher, clockProvider) {

    /**
     * The input is ignored, so every fetch rebuilds the list from the repositories.
     */
    override suspend fun fetch(input: Unit?) = request()

    private suspend fun getAffordableBenefitsEnrolledOffer(): EnrolledOffer? {
        // A result that is not Result.Success, or missing products, leaves this null, which the
        // next check treats as not enrolled.
        val affordableProducts =
            (homeRepository.getHomeStateModel() as? Result.Success)
                ?.data?.products?.affordableBenefitsStatus

        if (affordableProducts?.enrollmentStatus != AffordableBenefitsStatus.EnrollmentStatus.Enrolled) {
            return null
        }

        // Enrollment is checked before the flag, so the repository is read even when the feature
        // is off.
        if (!affordableBenefitsConfigVars.isEnabled()) {
            return null
        }

        // If getOrNull gives null or webviewUrl is null, the return inside the argument drops this
        // offer instead of failing the list.
        return EnrolledOffer(
            icon = DSIcons.General.shieldCheck,
            description = affordableBenefitsConfigVars.offersCardDescription,
            navigationAction = EnrolledOffersCardModel.NavigationAction.ExternalURL(
                marketplaceRepository
                    .getWebUrl("home-screen-card", MarketplaceProductPath.AffordableMinusBenefitsMinusLIOI3z, null)
                    .getOrNull()?.webviewUrl ?: return null,
            ),
        )
    }

    private suspend fun getPreviMobileEnrolledOffer(): EnrolledOffer? {
        // Unlike the affordable lookup, the flag is checked first, so a disabled feature skips the
        // repository read.
        if (!previMobileConfigVars.isEnabled) {
            return null
        }

        val previEnrollment = (homeRepository.getHomeStateModel() as? Result.Success)
            ?.data?.products?.previMobileStatus ?: return null

        return if (previEnrollment.enrollmentStatus == PreviMobileStatus.EnrollmentStatus.Enrolled) {
            EnrolledOffer(
                icon = DSIcons.Communication.phone,
                description = previMobileConfigVars.offersCardDescription,
                navigationAction = EnrolledOffersCardModel.NavigationAction.ExternalURL(previMobileConfigVars.enrolledUrl),
            )
        } else {
            null
        }
    }

    /**
     * A failure from either lookup fails the whole list rather than dropping one offer.
     * Non-RalvorioException errors are wrapped in an RalvorioException that keeps the original as
     * cause.
     */
    private suspend fun request() = runCatching {
        // Offers keep this order; for example, only previ enrolled gives a one-item list, and
        // neither enrolled gives an empty list that still succeeds.
        listOfNotNull(
            getAffordableBenefitsEnrolledOffer(),
            getPreviMobileEnrolledOffer(),
        )
    }.fold(
        onSuccess = { Try.Success(it) },
        onFailure = { Try.Failure((it as? RalvorioException) ?: RalvorioException(cause = it)) },
    ).toResult()
}
