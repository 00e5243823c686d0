package com.ralvorio.earninaccount.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterSettingsViewModel

@RalvorioAccountScope
interface RalvorioAccountComponent : FeatureComponent {
    /**
     * Consumers get the settings view model factory here, through getInjector().
     */
    val paycheckRouterSettingsViewModelFactory: PaycheckRouterSettingsViewModel.Factory
}
