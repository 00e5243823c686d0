/*
 * Bundles the product set, eligible set and card eligibility status into one Triple, unchanged and
 * in that order.
 */
package com.ralvorio.home.settings

import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus

private suspend fun productsFlowTransform(
    products: Set<*>,
    eligibleProducts: Set<*>,
    cardStatus: RalvoRioCardEligibilityStatus,
): Triple<Set<*>, Set<*>, RalvoRioCardEligibilityStatus> =
    Triple(products, eligibleProducts, cardStatus)
