/*
 * Pairs a product type with its status and a nullable waitlist status.
 */
package com.ralvorio.data.product.models

data class Product(
    val type: ProductType,
    val status: ProductStatus,
    val waitlistStatus: ProductWaitlistStatus?
)
