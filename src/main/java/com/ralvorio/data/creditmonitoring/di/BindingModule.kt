/*
 * Dagger module that maps each credit monitoring data source interface to its implementation, so
 * anything asking for the interface receives the Impl.
 */
package com.ralvorio.data.creditmonitoring.di

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSourceImpl
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    /**
     * Dagger must be able to build the Impl from the graph itself, for example through an
     * injectable constructor, or the component fails to compile.
     */
    @Binds
    fun bindCreditMonitoringDataSource(impl: CreditMonitoringStatusDataSourceImpl): CreditMonitoringStatusDataSource

    @Binds
    fun bindCreditMonitoringTotalAccountDataSource(impl: CreditMonitoringTotalAccountDataSourceImpl): CreditMonitoringTotalAccountDataSource
}
