/*
 * Declares the QuickCash Dagger component under QuickCashScope, built on HomeDataComponent and
 * LibConfigVarsComponent plus QuickCashModule.
 */
package com.ralvorio.quickcash.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.quickcash.QuickCashBottomSheetFragment
import com.ralvorio.quickcash.QuickCashViewModel
import dagger.Component

@QuickCashScope
@Component(
    modules = [
        QuickCashModule::class
    ],
    dependencies = [
        HomeDataComponent::class,
        LibConfigVarsComponent::class
    ]
)
public interface QuickCashComponent : FeatureComponent {

    public val quickCashViewModelFactory: QuickCashViewModel.Factory

    /**
     * Fills the fragment's injected members, so call it before they are used.
     */
    public fun inject(fragment: QuickCashBottomSheetFragment)
}
