package com.ralvorio.home.settings

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow composite that pushes unwrapped My Products collections to its collectors.
 * @see ProductsListCollector
 */
class ProductsListFlow(
    private val source: Flow<Loadable<*>>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Typed Any? because the collector forwards the products value without a declared type.
        source.collect(ProductsListCollector(collector))
    }
}
