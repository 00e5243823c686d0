/*
 * Dagger component for the account feature that exposes the paycheck router settings view model
 * factory and the fee table sheet view model. Bindings annotated with its scope exist once per
 * component instance.
 */
package com.ralvorio.earninaccount.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.earninaccount.lsfeebottomsheet.LsFeeTableBottomSheetViewModel
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterSettingsViewModel

@RalvorioAccountScope
interface RalvorioAccountComponent : FeatureComponent {
    val paycheckRouterSettingsViewModelFactory: PaycheckRouterSettingsViewModel.Factory

    /** The live-speed fee table sheet's view model. */
    fun getLsFeeTableViewModel(): LsFeeTableBottomSheetViewModel
}
