/*
 * Suspending source of all product statuses wrapped in Try, with a cache-invalidation flag.
 */
package com.ralvorio.product

import com.ralvorio.core.Try

interface ProductStatusProvider {
    suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>>
}
