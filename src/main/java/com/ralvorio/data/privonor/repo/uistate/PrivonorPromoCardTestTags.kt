package com.ralvorio.data.privonor.repo.uistate

/**
 * Shared test tags for privoNor promo cards.
 */
object PrivonorPromoCardTestTags {
    /** Default test tag applied to an privoNor promo card. */
    const val PRIVONOR_PROMO_CARD = "PRIVONOR_PROMO_CARD_TEST_TAG"
}
