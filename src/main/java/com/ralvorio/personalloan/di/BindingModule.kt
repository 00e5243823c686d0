/*
 * Maps the personal loan interfaces to their implementations, so Dagger injects the implementation
 * wherever the interface is requested.
 */
package com.ralvorio.personalloan.di

import com.ralvorio.personalloan.analytics.PersonalLoanTracker
import com.ralvorio.personalloan.analytics.PersonalLoanTrackerImpl
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource
import com.ralvorio.personalloan.datasource.PersonalLoanDatasourceImpl
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor
import com.ralvorio.personalloan.monitor.PersonalLoanMonitorImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    @Binds
    fun bindPersonalLoanDatasource(
        personalLoanDatasource: PersonalLoanDatasourceImpl
    ): PersonalLoanDatasource

    @Binds
    fun bindPersonalLoanMonitor(
        personalLoanMonitor: PersonalLoanMonitorImpl
    ): PersonalLoanMonitor

    /**
     * Binds the tracker's factory, not a tracker, so the graph exposes PersonalLoanTracker.Factory
     * as the component requires.
     */
    @Binds
    fun bindPersonalLoanTrackerFactory(
        personalLoanTracker: PersonalLoanTrackerImpl.Factory
    ): PersonalLoanTracker.Factory
}
