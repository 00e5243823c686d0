package com.ralvorio.data.product.models

import com.ralvorio.data.product.models.extensions.hasProductWithStatus

/**
 * Eligible when CashOutLink is NeverEnrolled or Started and CashOut is Enrolled or UnEnrolled.
 */
object CashOutLinkMigrationEligibility {
    /**
     * Both checks must hold, and && skips the CashOut check when the CashOutLink check is already
     * false.
     */
    fun isMigrationEligible(products: Products): Boolean =
        products.hasProductWithStatus(
            ProductType.CashOutLink,
            ProductStatus.NeverEnrolled,
            ProductStatus.Started
        ) &&
                products.hasProductWithStatus(
                    ProductType.CashOut,
                    ProductStatus.Enrolled,
                    ProductStatus.UnEnrolled
                )
}
