/*
 * Turns a flow of loadable values into a flow of nullable payroll states, emitting once per
 * upstream value: the success data cast to CashoutPayrollState, or null for any non-success value.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.datacashout.data.CashoutPayrollState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LsUpgradeCashoutPayrollDataFlow(
    private val upstream: Flow<Loadable<*>>,
) : Flow<CashoutPayrollState?> {
    public override suspend fun collect(collector: FlowCollector<CashoutPayrollState?>) {
        upstream.collect { value ->
            val result: CashoutPayrollState? = if (value is Result.Success<*>) {
                value.data as CashoutPayrollState?
            } else {
                null
            }
            collector.emit(result)
        }
    }
}
