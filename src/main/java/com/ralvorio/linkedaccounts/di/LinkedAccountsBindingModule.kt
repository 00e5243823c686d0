/*
 * Maps each linked-accounts implementation to the type its consumers inject, so the graph hands
 * out interfaces rather than concrete classes. Every binding carries the feature scope, so one
 * component instance keeps a single aggregator, tracker, sorter and pair of monitors. The
 * view-model monitor receives the monitor bound here.
 */
package com.ralvorio.linkedaccounts.di

import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitorImpl
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsViewModelMonitor
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsViewModelMonitorImpl
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTracker
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTrackerImpl
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountsScreenModelAggregator
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountsScreenModelAggregatorImpl
import com.ralvorio.linkedaccounts.ui.sorting.LinkedAccountsScreenModelSorter
import dagger.Binds
import dagger.Module

import java.util.Comparator

@Module
@Suppress("unused")
internal interface LinkedAccountsBindingModule {
    /**
     * Binds needs no body; Dagger generates the delegation from the implementation's injectable
     * constructor.
     */
    @Binds
    @LinkedAccountsScope
    fun bindLinkedAccountsScreenModelAggregator(
        aggregator: LinkedAccountsScreenModelAggregatorImpl
    ): LinkedAccountsScreenModelAggregator

    @Binds
    @LinkedAccountsScope
    fun bindLinkedAccountsEventTracker(
        impl: LinkedAccountsEventTrackerImpl
    ): LinkedAccountsEventTracker

    /**
     * The sorter is exposed only as Comparator<LinkedAccountScreenModel>, so consumers must inject
     * that Comparator type, not the sorter class.
     */
    @Binds
    @LinkedAccountsScope
    fun bindLinkedAccountsScreenModelSorter(
        sorter: LinkedAccountsScreenModelSorter
    ): Comparator<LinkedAccountScreenModel>

    @Binds
    @LinkedAccountsScope
    fun bindLinkedAccountsMonitor(
        impl: LinkedAccountsMonitorImpl
    ): LinkedAccountsMonitor

    @Binds
    @LinkedAccountsScope
    fun bindLinkedAccountsViewModelMonitor(
        impl: LinkedAccountsViewModelMonitorImpl
    ): LinkedAccountsViewModelMonitor
}
