/*
 * Functional interface that supplies a map from product id to its status provider, so a lambda can
 * be passed wherever one is needed.
 */
package com.ralvorio.product

import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider

fun interface ProductStatusMapProvider {
    fun get(): Map<ProductId, ProductStatusProvider>
}
