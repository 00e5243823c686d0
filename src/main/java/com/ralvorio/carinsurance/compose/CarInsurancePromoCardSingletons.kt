/*
 * Holds the promo card icon composable in a companion object, so it can be reached through
 * CarInsurancePromoCardSingletons.PromoCardComposable.
 */
package com.ralvorio.carinsurance.compose

internal class CarInsurancePromoCardSingletons {
    companion object {
        val PromoCardComposable = PromoCardIconLambda
    }
}
