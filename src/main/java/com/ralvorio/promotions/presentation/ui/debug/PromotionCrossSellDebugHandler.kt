/*
 * Handles the results of the cross-sell debug screen and opens the promotion screen. onEvent hides
 * the loading indicator and then either starts PromotionActivity or shows a toast. launchPromotion
 * wraps one promotion in a one-item PostCashOut placement and starts the same activity under the
 * same extra key.
 */
package com.ralvorio.promotions.presentation.ui.debug

import android.content.Intent
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.presentation.activity.PromotionActivity
import com.ralvorio.promotions.presentation.di.getInjector
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading

/**
 * Loading is hidden before the branch, so each of the three event types clears it.
 */
internal fun PromotionCrossSellDebugFragment.onEvent(event: PromotionCrossSellDebugEvent) {
    hideLoading()
    when (event) {
        is PromotionCrossSellDebugEvent.LaunchPromotion -> {
            // The placement comes from the event itself, so its id, item count and signature are
            // whatever the sender supplied.
            val data = PromotionCrossSellData.fromPlacementAndPromotion(event.placement, event.eligiblePromotion)
            val intent = Intent(requireContext(), PromotionActivity::class.java).apply {
                putExtra("key_promotion_data", data)
            }
            startActivity(intent)
        }
        is PromotionCrossSellDebugEvent.NoPromotionAvailable -> {
            showFragmentToast("No promotion available")
        }
        is PromotionCrossSellDebugEvent.FetchError -> {
            // A null message shows "Fetch failed: unknown error".
            showFragmentToast("Fetch failed: ${event.message ?: "unknown error"}")
        }
    }
}

internal fun PromotionCrossSellDebugFragment.createViewModel(): PromotionCrossSellDebugViewModel =
    getInjector().promotionCrossSellDebugViewModelFactory.create()

// Opens a single promotion in a post cash-out placement
internal fun PromotionCrossSellDebugFragment.launchPromotion(promotion: Promotion<*>) {
    // The signature is the promotion's offerId. For offerId "test0" the placement is PostCashOut,
    // itemCount 1, promotions [test0] and signature "test0".
    val placement = Placement(
        id = PlacementId.PostCashOut,
        itemCount = 1,
        promotions = listOf(promotion),
        signature = promotion.offerId
    )
    val data = PromotionCrossSellData.fromPlacementAndPromotion(placement, promotion)
    val intent = Intent(requireContext(), PromotionActivity::class.java).apply {
        putExtra("key_promotion_data", data)
    }
    startActivity(intent)
}
