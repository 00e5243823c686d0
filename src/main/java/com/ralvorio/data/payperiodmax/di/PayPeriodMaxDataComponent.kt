/*
 * Dagger component that combines the provides and binds modules and exposes the pay-period-max
 * repository.
 */
package com.ralvorio.data.payperiodmax.di

import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@PayPeriodMaxDataScope
@Component(
    modules = [
        PayPeriodMaxDataProvidesModule::class,
        PayPeriodMaxDataBindsModule::class
    ]
)
interface PayPeriodMaxDataComponent : BaseComponent {
    /**
     * The scope keeps this instance for the component's lifetime.
     */
    val payPeriodMaxRepository: PayPeriodMaxRepository
}
