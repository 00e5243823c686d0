/*
 * Holds the set of product types a user cannot enroll in.
 */
package com.ralvorio.data.product

import com.ralvorio.data.product.models.ProductType

data class IneligibleProducts(
    val products: Set<ProductType>,
)
