/*
 * Tells Dagger to satisfy the two monitor interfaces with their implementations, keeping one
 * instance of each per DebitCardComponent because of the scope annotation.
 */
package com.ralvorio.debitcard.di

import com.ralvorio.debitcard.monitor.DebitCardMonitor
import com.ralvorio.debitcard.monitor.DebitCardMonitorImpl
import com.ralvorio.debitcard.monitor.DebitCardViewModelMonitor
import com.ralvorio.debitcard.monitor.DebitCardViewModelMonitorImpl
import dagger.Binds
import dagger.Module

@Module
interface DebitCardBindingModule {
    @Binds
    @DebitCardScope
    fun bindDebitCardMonitor(debitCardMonitorImpl: DebitCardMonitorImpl): DebitCardMonitor

    @Binds
    @DebitCardScope
    fun bindDebitCardViewModelMonitor(debitCardViewModelMonitorImpl: DebitCardViewModelMonitorImpl): DebitCardViewModelMonitor
}
