/*
 * Dagger component for the payroll provider feature, scoped with PayrollProviderScope. It has no
 * modules, so its bindings come from the earnings-data and config-vars dependency components, and
 * it exposes the factories for the activity and intro view models.
 */
package com.ralvorio.payrollprovider.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.payrollprovider.PayrollProviderActivityViewModel
import com.ralvorio.payrollprovider.intro.PayrollProviderIntroViewModel
import dagger.Component

@PayrollProviderScope
@Component(
    modules = [],
    dependencies = [
        EarningsDataComponent::class,
        LibConfigVarsComponent::class
    ]
)
interface PayrollProviderComponent : FeatureComponent {
    val payrollProviderActivityViewModelFactory: PayrollProviderActivityViewModel.Factory
    val payrollProviderIntroViewModelFactory: PayrollProviderIntroViewModel.Factory
}
