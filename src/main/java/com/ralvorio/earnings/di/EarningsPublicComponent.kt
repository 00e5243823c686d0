/*
 * Builds a smaller Earnings graph from the same two modules as the internal component, fed only by
 * the core, earnings-data, config-vars and home-data components, and exposes four entry points. It
 * shares EarningsScope with the internal EarningsComponent, but the two are separate components,
 * so each holds its own scoped instances.
 */
package com.ralvorio.earnings.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.earnings.location.ShowAlwaysOnLocationNudgeUseCase
import com.ralvorio.earnings.nongps.VersionProvider
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import dagger.Component

@Component(
    modules = [
        EarningsModule::class,
        BindingModule::class,
    ],
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        LibConfigVarsComponent::class,
        HomeDataComponent::class,
    ]
)
@EarningsScope
interface EarningsPublicComponent: FeatureComponent {

    val workEmailVerificationNavigationViewModelFactory: WorkEmailVerificationNavigationViewModel.Factory

    fun getShowAlwaysOnLocationNudgeUseCase(): ShowAlwaysOnLocationNudgeUseCase

    fun getVersionProvider(): VersionProvider

    fun getWorkEmailResponseMapper(): WorkEmailResponseMapper
}
