package com.ralvorio.home.settings

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow composite that pushes unwrapped My Products values to its collectors.
 * @see ProductsCollector
 */
class ProductsFlow(
    private val source: Flow<Loadable<*>>
) : Flow<Set<*>> {
    override suspend fun collect(collector: FlowCollector<Set<*>>) {
        // Re-collects the source per collector; a cast failure in ProductsCollector propagates to
        // the caller.
        source.collect(ProductsCollector(collector))
    }
}
