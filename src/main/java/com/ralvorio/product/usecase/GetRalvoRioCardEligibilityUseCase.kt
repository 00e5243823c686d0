/*
 * Declares a synchronous mapping from a products snapshot and an optional signup eligibility to
 * one card eligibility status.
 */
package com.ralvorio.product.usecase

import com.ralvorio.data.card.models.RalvoRioCardSignupEligibility
import com.ralvorio.data.product.models.Products

interface GetRalvoRioCardEligibilityUseCase {

    fun getEligibilityStatus(
        products: Products,
        eligibility: RalvoRioCardSignupEligibility?
    ): RalvoRioCardEligibilityStatus

}
