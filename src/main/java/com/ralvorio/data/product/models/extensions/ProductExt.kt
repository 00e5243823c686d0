package com.ralvorio.data.product.models.extensions

import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus

/**
 * True when the status equals any argument; no arguments gives false, and a null argument matches
 * a null status.
 */
internal fun Product.hasStatus(vararg statuses: ProductStatus?) = statuses.any { it == status }
