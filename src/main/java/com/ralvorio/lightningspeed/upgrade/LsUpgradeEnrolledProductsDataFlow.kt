/*
 * Turns a flow of loadable values into a flow of nullable enrolled products, emitting once per
 * upstream value: the success data cast to EnrolledProducts, or null for every other value.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.EnrolledProducts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LsUpgradeEnrolledProductsDataFlow(
    private val upstream: Flow<Loadable<*>>,
) : Flow<EnrolledProducts?> {
    public override suspend fun collect(collector: FlowCollector<EnrolledProducts?>) {
        upstream.collect { value ->
            val result: EnrolledProducts? = if (value is Result.Success<*>) {
                value.data as EnrolledProducts?
            } else {
                null
            }
            collector.emit(result)
        }
    }
}
