/*
 * Promo card state: none, loading, or a default card with optional texts and experiments and a
 * fixed default test tag.
 */
package com.ralvorio.data.carinsurance.repo.models

sealed interface CarInsurancePromoCardModel {
    data object None : CarInsurancePromoCardModel
    data object Loading : CarInsurancePromoCardModel
    data class Default(
        val titleText: String? = null,
        val subtitleText: String? = null,
        val ctaText: String? = null,
        val testTag: String = "CAR_INSURANCE_PROMO_CARD_TEST_TAG",
        val experiments: String? = null
    ) : CarInsurancePromoCardModel
}
