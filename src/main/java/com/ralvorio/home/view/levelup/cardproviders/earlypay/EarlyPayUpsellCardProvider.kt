/*
 * Turns onboarding completion and the product list into a stream of upsell card models. A
 * StateFlow seeded from shared prefs is combined with the repository's products. toggle re-reads
 * the prefs into that StateFlow so the card is recomputed, and dismiss does nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.earlypay.EarlyPayUpsellCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayUpsellStateModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class EarlyPayUpsellCardProvider(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    productRepository: ProductRepository,
) : LevelUpCardProvider<EarlyPayUpsellCardModel> {
    override fun dismiss() {
        // No-op: the card cannot be dismissed
    }

    override suspend fun toggle(enabled: Boolean) {
        // Demand updates in the card flow, so the card is only shown if the
        // onboarding has completed
        onboardingCompleted.emit(onboardingSharedPrefs.isOnboardingComplete())
    }

    /**
     * This must stay declared above cardFlow, because class initializers run top to bottom and
     * combine reads this field. An emit of an unchanged value gives no new card, since StateFlow
     * drops equal values.
     */
    private val onboardingCompleted = MutableStateFlow(onboardingSharedPrefs.isOnboardingComplete())

    override val cardFlow: Flow<EarlyPayUpsellCardModel> =
        combine(
            onboardingCompleted,
            productRepository.getProducts(),
        ) { onboardingDone, productsResult ->
            if (productsResult !is Result.Success) {
                return@combine EarlyPayUpsellCardModel.Hidden
            }
            val products = productsResult.data
            val earlyPayProduct =
                products.products.find { it.type == ProductType.EarlyPay }
            // Resume mode is true for a Started product, or for an Enrolled one once onboarding is
            // done. With no EarlyPay product the null status makes it false.
            val isTileInResumeMode =
                earlyPayProduct?.status == ProductStatus.Started ||
                    (earlyPayProduct?.status == ProductStatus.Enrolled && onboardingDone)
            if (onboardingDone) {
                EarlyPayUpsellCardModel.Content(
                    state = EarlyPayUpsellStateModel(isTileInResumeMode),
                )
            } else {
                EarlyPayUpsellCardModel.Hidden
            }
        }
}
