/*
 * Returns true only when the first CashOut product is UnEnrolled and the first CashOutLink product
 * is Enrolled. A null Products yields false.
 */
package com.ralvorio.data.product.usecase

import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType

internal class IsMigratedCashoutLinkUserUseCaseImpl : IsMigratedCashoutLinkUserUseCase {
    override fun isMigratedCashoutLinkUser(products: Products?): Boolean {
        return products?.let { allProducts ->
            allProducts.products.run {
                val cashout = firstOrNull { it.type == ProductType.CashOut }
                val cashoutLink = firstOrNull { it.type == ProductType.CashOutLink }

                // A product missing for either type compares as null and so yields false. For
                // example, CashOut UnEnrolled with no CashOutLink gives false.
                cashout?.status == ProductStatus.UnEnrolled && cashoutLink?.status == ProductStatus.Enrolled
            }
        } ?: false
    }
}
