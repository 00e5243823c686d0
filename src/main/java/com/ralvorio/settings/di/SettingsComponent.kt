/*
 * Declares the smaller settings Dagger graph. It pulls bindings from SettingsModule and eight
 * upstream components, and exposes a view-model factory, a navigation view model and the config
 * vars. getSettingsComponent builds it and caches it in the ComponentManager.
 */
package com.ralvorio.settings.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.referrals.di.ReferralsDataComponent
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.settings.SettingsConfigVars
import com.ralvorio.settings.employer.SettingsViewModel
import com.ralvorio.settings.home.SettingsNavigationViewModel
import dagger.Component

/**
 * Each entry in dependencies must be matched by a builder call in getSettingsComponent, because
 * build() rejects any dependency left unset.
 */
@Component(
    modules = [SettingsModule::class],
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        SettingsDataComponent::class,
        LightningSpeedDataComponent::class,
        LibConfigVarsComponent::class,
        RalvoRioPayrollDataComponent::class,
        ProductDataComponent::class,
        ReferralsDataComponent::class
    ]
)
/**
 * Bindings annotated with SettingsScope get one instance per built component rather than one per
 * injection.
 */
@SettingsScope
internal interface SettingsComponent : FeatureComponent {
    val settingsViewModelFactory: SettingsViewModel.Factory
    /**
     * Unlike the factory above, the navigation view model is exposed directly, so Dagger builds it
     * from its own binding on each read unless that binding is scoped.
     */
    val settingsNavigationViewModel: SettingsNavigationViewModel
    fun getSettingsConfigVars(): SettingsConfigVars
}
