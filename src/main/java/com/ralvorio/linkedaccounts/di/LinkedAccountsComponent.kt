/*
 * Declares the linked-accounts Dagger graph: the two local modules supply bindings, and the twelve
 * listed components supply the upstream objects, each of which must be passed to the builder in
 * InjectorProvider. The component carries LinkedAccountsScope, so scoped bindings live exactly as
 * long as the component instance held by the component manager. Callers read the view-model
 * factories it exposes.
 */
package com.ralvorio.linkedaccounts.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreMigrationComponent
import com.ralvorio.core.di.DispatcherComponent
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

@Component(
    modules = [
        LinkedAccountsProvidingModule::class,
        LinkedAccountsBindingModule::class
    ],
    dependencies = [
        CoreMigrationComponent::class,
        DispatcherComponent::class,
        RalvoRioPayrollDataComponent::class,
        EarlyPayDataComponent::class,
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        LightningSpeedDataComponent::class,
        ProductDataComponent::class,
        RumComponent::class,
        PlatformComponent::class,
        BankConnectionDataComponent::class,
        BankOrchestrationDataComponent::class
    ]
)
/**
 * This scope must match the one on scoped bindings; Dagger rejects at compile time a scoped
 * binding whose scope the component does not declare.
 */
@LinkedAccountsScope
internal interface LinkedAccountsComponent : FeatureComponent {
    val linkedAccountsHomeViewModelFactory: LinkedAccountsHomeViewModel.Factory
    val linkedAccountsViewModelFactory: LinkedAccountsViewModel.Factory
    val linkedAccountsAccountViewModelFactory: LinkedAccountsViewModel.Factory
}
