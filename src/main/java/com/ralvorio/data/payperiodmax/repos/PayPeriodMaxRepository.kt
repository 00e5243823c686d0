/*
 * Contract for recording an entry point and launch mode separately, then reading both back
 * together as one context object.
 */
package com.ralvorio.data.payperiodmax.repos

import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContext
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode

interface PayPeriodMaxRepository {
    fun setEntryPoint(entryPoint: PayPeriodMaxEntryPoint)
    fun setLaunchMode(launchMode: PayPeriodMaxLaunchMode)
    /**
     * Returns both values as they stand at the time of the call.
     */
    fun getContext(): PayPeriodMaxContext
}
