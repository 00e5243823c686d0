package com.ralvorio.data.home.usecase

import com.ralvorio.data.home.model.ProductStatusModelV2

/**
 * Use case to determine if the ABC intercept flow should be shown.
 */
interface ShouldShowABCInterceptUseCase {
    /**
     * Executes the check for ABC intercept.
     */
    fun execute(
        productStatusModelV2: ProductStatusModelV2,
        isEnrolledInCashout: Boolean
    ): Boolean
}
