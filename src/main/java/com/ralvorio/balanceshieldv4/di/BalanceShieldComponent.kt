/*
 * Dagger component that builds the feature's view models from BalanceShieldModule bindings and
 * from five upstream components declared as dependencies. Only what those dependency components
 * expose can be injected here. BalanceShieldScope ties scoped bindings to the lifetime of one
 * component instance.
 */
package com.ralvorio.balanceshieldv4.di

import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.landing.BashV4LandingViewModel
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.di.FeatureComponent
import dagger.Component

@BalanceShieldScope
@Component(
    modules = [BalanceShieldModule::class],
    dependencies = [HomeDataComponent::class, BashDataComponent::class, LibConfigVarsComponent::class, AppDataComponent::class, ProductDataComponent::class]
)
internal interface BalanceShieldComponent : FeatureComponent {
    /**
     * Returns a factory, not the view model itself, so the caller supplies any remaining arguments
     * when creating it.
     */
    fun getBalanceShieldV4ViewModel(): BalanceShieldV4ViewModel.Factory
    fun getBashV4AlertsSettingsViewModel(): BashV4AlertsSettingsViewModel
    /**
     * Provision method declared as a Kotlin property; Dagger treats its getter like the functions
     * around it.
     */
    val bashV4AutoTransferSettingsViewModel: BashV4AutoTransferSettingsViewModel
    fun getBashV4LandingViewModel(): BashV4LandingViewModel
}
