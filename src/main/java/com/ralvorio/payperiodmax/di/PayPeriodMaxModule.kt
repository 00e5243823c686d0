/*
 * Binds pay-period-max interfaces to their implementations for Dagger, each kept as one instance
 * per scoped component.
 */
package com.ralvorio.payperiodmax.di

import com.ralvorio.payperiodmax.sorter.PayPeriodMaxExtraRowItemComparator
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStringsImpl
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTracker
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTrackerImpl
import dagger.Binds
import dagger.Module
import java.util.Comparator

@Module
internal abstract class PayPeriodMaxModule {

    /**
     * Without the scope, Dagger would build a new tracker for every injection; with it, all
     * injections share one tracker.
     */
    @PayPeriodMaxScope
    @Binds
    abstract fun bindPayPeriodMaxEventTracker(impl: PayPeriodMaxEventTrackerImpl): PayPeriodMaxEventTracker

    @PayPeriodMaxScope
    @Binds
    abstract fun bindPayPeriodMaxRemoteConfigStrings(impl: PayPeriodMaxRemoteConfigStringsImpl): PayPeriodMaxRemoteConfigStrings

    /**
     * Anything injecting a Comparator of extra row items gets this sorter, the only comparator
     * binding for that type in this module.
     */
    @PayPeriodMaxScope
    @Binds
    abstract fun bindPayPeriodMaxExtraRowItemComparator(impl: PayPeriodMaxExtraRowItemComparator): Comparator<PayPeriodMaxExtraRowItem>
}
