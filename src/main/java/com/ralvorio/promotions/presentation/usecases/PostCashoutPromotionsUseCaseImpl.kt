/*
 * Decides whether the post-cashout screen should show a full-screen cross-sell promotion. It
 * fetches the PostCashOut placement through GetPromotionsWithPropertiesUseCase using the injected
 * version name. Every path that returns gives Try.Success. A failed fetch or a thrown exception
 * gives a result with no placement and no eligibility, while cancellation is rethrown.
 */
package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.di.PromotionScope
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsResult
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of PostCashoutPromotionsUseCase that fetches the PostCashOut placement only.
 */
@PromotionScope
internal class PostCashoutPromotionsUseCaseImpl(
    private val versionName: String,
    private val getPromotionsUseCase: GetPromotionsWithPropertiesUseCase
): PostCashoutPromotionsUseCase {

    /**
     * Returns the first promotion that uses the FullScreenPromo layout with cross-sell layout
     * attributes. It returns null for a null placement or when no promotion matches.
     */
    private fun findCrossSellPromotion(placement: Placement?): Promotion<*>? =
        placement?.promotions?.find { promotion ->
            promotion.layoutId == LayoutId.FullScreenPromo &&
                    promotion.layoutAttributes is LayoutAttributes.CrossSellLayoutAttributes
        }

    override suspend fun execute(): Try<PostCashoutPromotionsResult> {
        return try {
            when (val result = getPromotionsUseCase.execute(
                versionName,
                PlacementId.PostCashOut,
                null
            )) {
                is Try.Success -> {
                    val displayPlacement = result.value
                    // The placement is eligible only when every check holds: at least one
                    // promotion, the PostCashOut id, an itemCount of 1, a "SINGLE_ITEM" layout
                    // policy with itemCount 1, and a cross-sell promotion. A null layoutPolicy
                    // fails both policy checks.
                    val shouldShow = displayPlacement.promotions.isNotEmpty()
                            && displayPlacement.id == PlacementId.PostCashOut
                            && displayPlacement.itemCount == 1
                            && displayPlacement.layoutPolicy?.type == "SINGLE_ITEM"
                            && displayPlacement.layoutPolicy?.itemCount == 1
                            && findCrossSellPromotion(displayPlacement) != null

                    // Find cross-sell promotion if it has the right layout ID and attributes
                    val crossSellPromotion = if (shouldShow) findCrossSellPromotion(displayPlacement) else null

                    // The placement is returned even when it is not eligible, and
                    // eligiblePromotion is set only when shouldShow is true.
                    Try.Success(
                        PostCashoutPromotionsResult(
                            placement = displayPlacement,
                            isFullScreenPromoEligible = shouldShow,
                            eligiblePromotion = crossSellPromotion
                        )
                    )
                }
                is Try.Failure -> {
                    // A failed fetch is reported as a success with no placement and no
                    // eligibility, so callers never see the failure itself.
                    Try.Success(
                        PostCashoutPromotionsResult(
                            placement = null,
                            isFullScreenPromoEligible = false
                        )
                    )
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the general Exception
            // handler below.
            throw exception
        } catch (exception: Exception) {
            // Any other thrown Exception is treated the same way as a failed fetch.
            Try.Success(
                PostCashoutPromotionsResult(
                    placement = null,
                    isFullScreenPromoEligible = false
                )
            )
        }
    }
}
