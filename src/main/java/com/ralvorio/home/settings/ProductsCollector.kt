package com.ralvorio.home.settings

import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.extractValue
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector transformation that pushes unwrapped Products values up to its collectors.
 * Functions as an Operator for [EnrolledProducts] to Products; emits an empty set when there is no value.
 * @param downstream Indicates the next collector.
 * @see ProductsFlow
 */
class ProductsCollector(private val downstream: FlowCollector<Set<*>>): FlowCollector<Loadable<*>> {
    override suspend fun emit(value: Loadable<*>) {
        // A null value passes this cast and becomes an empty set below, so downstream never gets
        // null; a non-EnrolledProducts value fails the cast.
        val result = value.extractValue() as EnrolledProducts?
        downstream.emit(result?.products ?: setOf<ProductType>())
    }
}
