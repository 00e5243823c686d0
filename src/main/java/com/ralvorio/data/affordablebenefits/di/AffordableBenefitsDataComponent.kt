/*
 * Dagger component that exposes the affordable-benefits UI-state repository and web-navigation use
 * case. BindingModule supplies their implementations and ProvidingModule supplies the Navigator.
 * Everything else comes from the Home, config-vars and Marketplace components passed in as
 * dependencies.
 */
package com.ralvorio.data.affordablebenefits.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.di.BaseComponent
import dagger.Component

@AffordableBenefitsDataScope
@Component(
    modules = [
        BindingModule::class,
        ProvidingModule::class
    ],
    dependencies = [
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        MarketplaceDataComponent::class,
    ]
)
interface AffordableBenefitsDataComponent : BaseComponent {
    /**
     * The binding is scoped, so every call on one component instance returns the same repository
     * object.
     */
    fun getAffordableBenefitsUiStateRepository(): AffordableBenefitsUiStateRepository
    fun getAffordableBenefitsWebNavigationUseCase(): AffordableBenefitsWebNavigationUseCase
}
