package com.ralvorio.home.settings

import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.extractValue
import com.ralvorio.data.product.models.Products
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector transformation that pushes My Products sub-data up to its collectors.
 * Emits an empty set when there is no value.
 * @param downstream Indicates the next collector.
 * @see ProductsListFlow
 */
class ProductsListCollector(private val downstream: FlowCollector<Any?>): FlowCollector<Loadable<*>> {
    override suspend fun emit(value: Loadable<*>) {
        // A null result passes the cast and is replaced by an empty set, so downstream never
        // receives null; other types fail the cast.
        val result = value.extractValue() as Products?
        downstream.emit(result?.products ?: setOf<Any>())
    }
}
