package com.ralvorio.data.creditmonitoring.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource
import com.ralvorio.di.BaseComponent
import dagger.Component

/**
 * Only what CoreComponent exposes or BindingModule binds can be injected here. The getters below are what consumers can
 * pull from this graph.
 */
@CreditMonitoringDataScope
@Component(dependencies = [CoreComponent::class], modules = [BindingModule::class])
interface CreditMonitoringDataComponent : BaseComponent {
    fun getCreditMonitoringDataSource(): CreditMonitoringStatusDataSource
    fun getCreditMonitoringConfigVars(): CreditMonitoringConfigVars
    fun getCreditMonitoringTotalAccountsDataSource(): CreditMonitoringTotalAccountDataSource
}
