/*
 * Assembles the Privonor data graph from two local modules plus twelve upstream components, and
 * exposes four objects to code outside it.
 */
package com.ralvorio.data.privonor.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.kyc.di.KycDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.savings.di.SavingsDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.tools.di.RumComponent
import com.ralvorio.ui.di.ArchUiComponent
import dagger.Component

/**
 * Bindings annotated with PrivonorDataScope live once per built component. Each listed dependency
 * component must be set on the builder, or the generated build() call fails.
 */
@PrivonorDataScope
@Component(
    modules = [
        BindingModule::class,
        ProvidingModule::class
    ],

    dependencies = [
        LibConfigVarsComponent::class,
        SavingsDataComponent::class,
        HomeDataComponent::class,
        KycDataComponent::class,
        GraphQlComponent::class,
        CoreComponent::class,
        PlatformComponent::class,
        MarketplaceDataComponent::class,
        ProductDataComponent::class,
        OnboardingDataComponent::class,
        RumComponent::class,
        ArchUiComponent::class
    ]
)
/**
 * Dagger can inject into this graph only what the dependency components expose through their own
 * provision methods, so a type they do not expose cannot be used here.
 */
interface PrivonorDataComponent : BaseComponent {
    /**
     * Returns the one PrivonorDataConfigVarsImpl that this component holds through BindingModule.
     */
    fun getPrivonorDataConfigVars(): PrivonorDataConfigVars
    /**
     * Served through BindingModule as the shared PrivonorUiStateRepositoryImpl.
     */
    fun getPrivonorUiStateRepository(): PrivonorUiStateRepository
    /**
     * Comes from ProvidingModule and wraps the RumTraceManager taken from the graph; repeated
     * calls return the same monitor.
     */
    fun getPrivonorSideHustleCardMonitor(): PrivonorSideHustleCardMonitor
    fun getPlaytimeSdkInterface(): PlaytimeSdkInterface
}
