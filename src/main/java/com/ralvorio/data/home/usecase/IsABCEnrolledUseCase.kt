/*
 * Declares the contract for deciding from product status and cashout enrollment whether ABC
 * enrollment holds.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.data.home.model.ProductStatusModelV2

interface IsABCEnrolledUseCase {
    fun execute(
        productStatusModelV2: ProductStatusModelV2,
        isEnrolledInCashout: Boolean
    ): Boolean
}
