/*
 * Turns a flow of loadable values into a flow of nullable account activity responses, emitting
 * once per upstream value: the success data, or null for any loading, error or other non-success
 * value.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LsUpgradeAccountActivityDataFlow(
    private val upstream: Flow<Loadable<*>>,
) : Flow<DomainRalvorioAccountActivityStreamAndBalanceResponse?> {
    public override suspend fun collect(
        collector: FlowCollector<DomainRalvorioAccountActivityStreamAndBalanceResponse?>,
    ) {
        upstream.collect { value ->
            val result: DomainRalvorioAccountActivityStreamAndBalanceResponse? = if (value is Result.Success<*>) {
                value.data as DomainRalvorioAccountActivityStreamAndBalanceResponse?
            } else {
                null
            }
            collector.emit(result)
        }
    }
}
