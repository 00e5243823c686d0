/*
 * Fetches discovery product statuses as a Try-wrapped list and takes an invalidateCache flag whose
 * handling is left to implementations.
 */
package com.ralvorio.data.product.sources

import com.ralvorio.core.Try
import com.ralvorio.data.product.models.discovery.ProductStatus

interface ProductStatusProvider {
    suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>>
}
