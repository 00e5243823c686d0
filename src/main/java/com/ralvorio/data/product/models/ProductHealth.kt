/*
 * Groups the list of signals reported for one product type.
 */
package com.ralvorio.data.product.models

data class ProductHealth(
    val product: ProductType,
    val signals: List<ProductSignal>
)
