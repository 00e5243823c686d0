/*
 * Builds one flat string map of eligibility and campaign properties for marketplace listings by
 * querying four benefit sources in parallel and merging their entries. The placement IDs only set
 * one flag, whether every placement name starts with OLP, and each helper uses it to pick its data
 * source or to add nothing. Keys are a source identifier plus a suffix, and values are booleans,
 * variant names or list-like strings. Any non-cancellation failure is logged and yields an empty
 * map.
 */
package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.privonor.repo.uistate.DiscoveryCardUiState
import com.ralvorio.data.privonor.repo.uistate.LeaderboardUiState
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.PreviMobileStatus
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.promotions.domain.models.PlacementId
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

class GetMarketplaceListingPropertiesUseCaseImpl(
    private val cashbackRewardsRepo: CashbackRewardsUiStateRepo,
    private val affordableBenefitsRepo: AffordableBenefitsUiStateRepository,
    private val affordableBenefitsConfig: AffordableBenefitsConfigVars,
    private val privonorRepo: PrivonorUiStateRepository,
    private val homeRepo: HomeRepository,
    private val previMobileConfig: PreviMobileConfigVars,
    private val logger: LoggerManager,
) : GetMarketplaceListingPropertiesUseCase {

    companion object {
        /**
         * Suffix added to a source identifier to form its eligibility key, e.g. identifier X gives
         * X::eligibilityEnabledExperiment.
         */
        private const val ELIGIBILITY_KEY = "::eligibilityEnabledExperiment"
    }

    override suspend fun getListingProperties(placementIds: List<PlacementId>): Map<String, String> {
        return try {
            // True only when every requested placement is an OLP one
            val isOlp =
                placementIds.isNotEmpty() && placementIds.all { it.name.startsWith("OLP") }
            // The four lookups run concurrently in one coroutineScope, so a failure in any of them
            // cancels the rest and reaches the catch below.
            coroutineScope {
                val cashbackDeferred = async { getCashbackProperties(isOlp) }
                val affordableDeferred = async { getAffordableBenefitsProperties(isOlp) }
                val privonorDeferred = async { getPrivonorProperties(isOlp) }
                val previDeferred = async { getPreviMobileProperties(isOlp) }
                // Results are merged in a fixed order, so if two sources produce the same key, the
                // later one overwrites the earlier.
                buildMap {
                    putAll(cashbackDeferred.await())
                    putAll(affordableDeferred.await())
                    putAll(privonorDeferred.await())
                    putAll(previDeferred.await())
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception catch does not swallow it.
            throw e
        } catch (e: Exception) {
            logger.logWarningWithCause("GetMarketplaceListingPropertiesUseCase failed", e)
            emptyMap()
        }
    }

    private suspend fun getCashbackProperties(isOlp: Boolean): Map<String, String> = buildMap {
        val greenhouse = if (isOlp) {
            // For OLP placements the builder returns early, so cashback adds no entries.
            return@buildMap
        } else {
            cashbackRewardsRepo.isEnabled()
        }
        // Both cashback keys are prefixed with the repository title, which is fetched once per
        // key.
        put("${cashbackRewardsRepo.getTitle()}${ELIGIBILITY_KEY}", greenhouse.toString())
        put(
            "${cashbackRewardsRepo.getTitle()}::campaigns",
            if (greenhouse) cashbackRewardsRepo.getSubtitle() else "[]"
        )
    }

    private suspend fun getAffordableBenefitsProperties(isOlp: Boolean): Map<String, String> {
        // OLP still gets an entry here, read from config instead of the repository, and the key
        // uses the repository's marketplaceId either way.
        val greenhouse = if (isOlp) {
            affordableBenefitsConfig.isEnabled()
        } else {
            affordableBenefitsRepo.isEnabled()
        }
        return mapOf(
            "${affordableBenefitsRepo.marketplaceId}${ELIGIBILITY_KEY}" to greenhouse.toString()
        )
    }

    private suspend fun getPrivonorProperties(isOlp: Boolean): Map<String, String> = buildMap {
        // OLP placements get no Privonor entries.
        if (isOlp) return@buildMap

        // Any state other than ShowPrivonorCard casts to null, which counts as ineligible.
        val privonorCard = privonorRepo.getDiscoveryCardUiState() as? DiscoveryCardUiState.ShowPrivonorCard
        val eligible = privonorCard != null
        val key = privonorRepo.getUserId()
        put("$key${ELIGIBILITY_KEY}", eligible.toString())
        // When ineligible, fixed defaults are written.
        if (!eligible) {
            put("$key::socialProofVariant", "none")
            put("$key::bonusCampaigns", "[]")
        } else {
            // A missing leaderboard state and LeaderboardUiState.None both map to the none
            // variant.
            val socialVariant = when (privonorCard?.leaderboardUiState) {
                null -> "none"
                LeaderboardUiState.None -> "none"
                is LeaderboardUiState.Stats -> "stats"
                is LeaderboardUiState.TopPlayers -> "top_players"
            }
            put("$key::socialProofVariant", socialVariant)
            // A present banner adds the 2xBonus campaign; no banner gives an empty list string.
            val bonusCampaigns =
                if (privonorCard?.banner != null) "[\"2xBonus\"]" else "[]"
            put("$key::bonusCampaigns", bonusCampaigns)
        }
    }

    private suspend fun getPreviMobileProperties(isOlp: Boolean): Map<String, String> {
        val key = "previ-mobile-p9V1m0"
        // Both paths need the feature enabled and the holdout off, but only non-OLP also checks
        // the home state.
        val greenhouse = if (isOlp) {
            previMobileConfig.isEnabled && !previMobileConfig.isHoldoutEnabled
        } else {
            if (!previMobileConfig.isEnabled || previMobileConfig.isHoldoutEnabled) {
                false
            } else when (val r = homeRepo.getHomeStateModel()) {
                is Result.Success -> {
                    // Eligible only when products and a PreviMobile status are present and the
                    // enrollment is not NotEligible; a failed fetch gives false.
                    val status = r.data.products?.previMobileStatus
                    status != null && status.enrollmentStatus != PreviMobileStatus.EnrollmentStatus.NotEligible
                }
                is Result.Failure -> false
            }
        }
        // The key prefix here is a fixed literal, not a repository value.
        return mapOf("$key${ELIGIBILITY_KEY}" to greenhouse.toString())
    }
}
