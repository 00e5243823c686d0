/*
 * Works out which bank offers URL to show and labels it with a vendor name. Enrollment picks the
 * product path. The repository's Try result gives the URL, or on Failure the configured QuinStreet
 * template with the guid filled in. Every outcome, including a thrown exception, ends as
 * BankOffersUrlResult.Success and is logged verbosely under a group tag.
 */
package com.ralvorio.data.marketplace.usecase

import com.ralvorio.core.Try
import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.logWarning

/**
 * Fetches the bank offers URL from the marketplace and derives the vendor name from it.
 *
 * [isEnrolledInFeature] selects the product path that is requested; the vendor is GBR only
 * for enrolled users whose URL is not a QuinStreet one. If the fetch fails, the QuinStreet
 * URL template from the config is used instead.
 */
class GetBankOffersUrlUseCase(
    private val marketplaceRepository: MarketplaceRepository,
    private val loggerManager: LoggerManager,
    private val goBankingRatesConfigVars: GoBankingRatesConfigVars
) {
    suspend fun execute(
        publicUserGuid: String?,
        listingId: String,
        isEnrolledInFeature: Boolean
    ): BankOffersUrlResult {
        // This is read before the try, so both the Failure branch and the catch block build the
        // fallback from the same template.
        val quinStreetUrl = goBankingRatesConfigVars.quinStreetUrl
        return try {
            val path = if (isEnrolledInFeature) {
                MarketplaceProductPath.BankMinusOffersMinus3ef6lS
            } else {
                MarketplaceProductPath.BankMinusOffers
            }
            // A repository Failure does not throw, so its fallback skips the warning log and is
            // tagged with the plain Quinstreet group, not the fallback group.
            val url = when (val result = marketplaceRepository.getWebUrl(listingId, path, MarketplaceWebViewRequest(emptyMap()))) {
                is Try.Success -> result.value.webviewUrl
                is Try.Failure -> quinStreetUrl.replace("{publicUserGuid}", publicUserGuid.orEmpty())
            }
            // The host check ignores case. An enrolled user with a URL containing QNSR.COM gets
            // Quinstreet, an enrolled user without it gets GBR, and a user who is not enrolled
            // always gets Quinstreet.
            val isGbrUrl = url?.contains(QUINSTREET_HINT_HOST, ignoreCase = true) != true &&
                isEnrolledInFeature
            loggerManager.logEventWithDefaults(
                LogLevel.Verbose,
                "[${if (isGbrUrl) GBR_LOG_GROUP else QUINSTREET_LOG_GROUP}] $url",
                emptyMap()
            )
            BankOffersUrlResult.Success(
                url = url,
                vendorName = if (isGbrUrl) GBR_VENDOR_NAME else QUINSTREET_VENDOR_NAME
            )
        } catch (e: Exception) {
            // A null guid becomes empty, so the placeholder is removed rather than left in the
            // URL.
            val fallbackUrl = quinStreetUrl.replace("{publicUserGuid}", publicUserGuid.orEmpty())
            loggerManager.logWarning(
                e,
                "Bank offers fetch failed; falling back to QuinStreet",
                mapOf("isEnrolledInFeature" to isEnrolledInFeature)
            )
            // A separate group tag marks fallbacks caused by exceptions.
            loggerManager.logEventWithDefaults(LogLevel.Verbose, "[$QUINSTREET_FALLBACK_LOG_GROUP] $fallbackUrl", emptyMap())
            BankOffersUrlResult.Success(
                url = fallbackUrl,
                vendorName = QUINSTREET_VENDOR_NAME
            )
        }
    }

    private companion object {
        const val QUINSTREET_HINT_HOST = "qnsr.com"
        const val GBR_LOG_GROUP = "GBR"
        const val QUINSTREET_LOG_GROUP = "Quinstreet"
        const val QUINSTREET_FALLBACK_LOG_GROUP = "Quinstreet-Fallback"
        const val GBR_VENDOR_NAME = "GBR"
        const val QUINSTREET_VENDOR_NAME = "Quinstreet"
    }
}
