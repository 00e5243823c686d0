/*
 * Queries offers for each radius step in turn and stops at the first step whose result holds at
 * least minOffers items, returning exactly minOffers of them with that step's radius. Steps come
 * from config, or from a default list when config gives none. Repository exceptions become Failure
 * so the search can move on. When no step has enough offers, only the last step's result decides
 * the outcome.
 */
package com.ralvorio.data.cashbackrewards.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches offers for each configured radius step (or the default steps when none are configured)
 * and stops at the first step that returns at least [minOffers] offers.
 */
class FetchOffersWithRadiusStepsUseCaseImpl(
    private val offersRepository: CashbackOffersRepository,
    private val sideHustleConfigVars: CashbackRewardsSideHustleConfigVars
) : FetchOffersWithRadiusStepsUseCase {

    override suspend fun fetchOffers(
        location: LatLng,
        minOffers: Int
    ): Result<FetchOffersWithRadiusStepsUseCase.OffersWithRadius> {
        // Falling back when the list is empty guarantees that steps[0] and steps.last() exist.
        val steps = sideHustleConfigVars.getOfferRadiusStepsMetres()
            .takeIf { it.isNotEmpty() }
            ?: defaultRadiusSteps

        // Try the first radius step.
        var mergedResult = try {
            offersRepository.getCashbackOffers(location, steps[0], minOffers)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(RalvorioException(null, e))
        }

        // With minOffers 3, a step returning 5 offers passes and 3 of them are returned. With
        // minOffers 0, any Success passes at once.
        if (mergedResult is Result.Success &&
            mergedResult.data.take(minOffers).size >= minOffers
        ) {
            return Result.Success(
                FetchOffersWithRadiusStepsUseCase.OffersWithRadius(
                    offers = mergedResult.data.take(minOffers),
                    radiusMetres = steps[0]
                )
            )
        }

        // Try the remaining radius steps in order.
        for (i in 1 until steps.size) {
            try {
                mergedResult = offersRepository.getCashbackOffers(location, steps[i], minOffers)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mergedResult = Result.Failure(RalvorioException(null, e))
            }

            when (mergedResult) {
                is Result.Success -> {
                    val stepOffers = mergedResult.data.take(minOffers)
                    if (stepOffers.size >= minOffers) {
                        return Result.Success(
                            FetchOffersWithRadiusStepsUseCase.OffersWithRadius(
                                offers = stepOffers,
                                radiusMetres = steps[i]
                            )
                        )
                    }
                }
                is Result.Failure -> { /* try the next radius step */ }
            }
        }

        // mergedResult holds only the last step's result, so a Success from an earlier step with
        // too few offers is not kept. For example, steps 2500 and 5000 with minOffers 4 that
        // return 2 and then 3 offers give the 3 offers at 5000, while a failing last step returns
        // its error. With a single step the loop is skipped, and steps.last() is steps[0].
        return when (mergedResult) {
            is Result.Success ->
                Result.Success(
                    FetchOffersWithRadiusStepsUseCase.OffersWithRadius(
                        offers = mergedResult.data.take(minOffers),
                        radiusMetres = steps.last()
                    )
                )

            is Result.Failure ->
                Result.Failure(mergedResult.error)
        }
    }

    private companion object {
        val defaultRadiusSteps = listOf(2500, 5000, 10000, 20000)
    }
}
