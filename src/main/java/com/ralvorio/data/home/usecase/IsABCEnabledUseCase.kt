/*
 * Declares the contract for deciding from product status and cashout enrollment whether ABC
 * applies.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.data.home.model.ProductStatusModelV2

interface IsABCEnabledUseCase {
    fun execute(
        productStatusModelV2: ProductStatusModelV2,
        isEnrolledInCashout: Boolean
    ): Boolean
}
