/*
 * Reports whether the first product of the given type has any of the given statuses, or false when
 * no product of that type exists.
 */
package com.ralvorio.data.product.models.extensions

import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products

internal fun Products.hasProductWithStatus(type: ProductType, vararg statuses: ProductStatus?) =
    products.firstOrNull { it.type == type }?.hasStatus(*statuses) ?: false
