package com.ralvorio.home.data.levelup.multiproduct

import com.ralvorio.core.Loadable
import com.ralvorio.data.product.models.ProductType
import kotlinx.coroutines.flow.Flow

/**
 * Use case that tells whether a feature for one product is blocked by the products the user
 * is enrolled in or ineligible for.
 */
interface IsBlockedByProductUseCase {
    /**
     * Determine if [requiredProductType] is going to be blocked by [secondaryProductType] or [ineligibleProductType].
     */
    fun observeIsBlocked(
        requiredProductType: ProductType,
        secondaryProductType: ProductType? = null,
        ineligibleProductType: ProductType? = null
    ): Flow<Loadable<Boolean>>
}
