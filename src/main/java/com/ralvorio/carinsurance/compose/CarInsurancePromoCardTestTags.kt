/*
 * Holds the test tag constant given to the promo card's close button.
 */
package com.ralvorio.carinsurance.compose

object CarInsurancePromoCardTestTags {
    const val CLOSE_PROMO_CARD = "close_promo_card"
}
