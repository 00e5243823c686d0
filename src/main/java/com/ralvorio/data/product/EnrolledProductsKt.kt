@file:JvmName("EnrolledProductsKt")

package com.ralvorio.data.product

import com.ralvorio.data.product.models.ProductType

/**
 * True if either CashOut or CashOutLink is present; isCashOutEnrolled relies on this.
 */
fun Set<ProductType>.containsCashOutProduct(): Boolean {
    return contains(ProductType.CashOut) || contains(ProductType.CashOutLink)
}

/** True when the user is enrolled in at least one product. */
fun Set<ProductType>.hasAnyEnrolledProduct(): Boolean = isNotEmpty()
