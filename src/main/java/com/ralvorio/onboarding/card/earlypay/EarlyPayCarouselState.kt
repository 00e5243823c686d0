/*
 * Holds the data the early pay carousel and how-it-works sheet draw from.
 */
package com.ralvorio.onboarding.card.earlypay

import com.ralvorio.core.models.Cents
import com.ralvorio.data.product.models.ProductStatus

data class EarlyPayCarouselState(
    val bankAccount: String? = null,
    val ddaDepositThreshold: Long,
    val earlyPayTransferFee: Cents? = null,
    val productStatus: ProductStatus? = null,
)
