/*
 * Declares the Dagger graph for the unified pay router feature. It lists the eight dependency
 * components it reads from, the two modules that supply its own bindings, and the accessors
 * screens use to obtain objects. InjectorProvider builds an instance through the generated builder
 * and registers it with the component manager. Callers then either inject the activity or pull
 * factories and use cases directly from the instance.
 */
package com.ralvorio.unifiedpayrouter.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.data.unifiedpayrouter.di.UnifiedPayRouterDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCase
import com.ralvorio.tools.di.RumComponent
import com.ralvorio.unifiedpayrouter.UnifiedPayRouterActivity
import com.ralvorio.unifiedpayrouter.UnifiedPayRouterActivityViewModel
import com.ralvorio.unifiedpayrouter.dashboard.DashboardViewModel
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableViewModel
import com.ralvorio.unifiedpayrouter.editpaysplit.GetPrimaryBankAccountIdUseCase
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingViewModel
import com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider
import com.ralvorio.unifiedpayrouter.speedselection.SpeedSelectionViewModel

import dagger.Component

/**
 * The scope annotation allows bindings marked UnifiedPayRouterScope, such as the RUM tracker, to
 * be cached for the life of one component instance. From each dependency component, only what that
 * component exposes is visible to this graph.
 */
@UnifiedPayRouterScope
@Component(
        dependencies = [
            CoreComponent::class,
            LibConfigVarsComponent::class,
            CardDataComponent::class,
            UnifiedPayRouterDataComponent::class,
            BankOrchestrationDataComponent::class,
            GraphQlComponent::class,
            LightningSpeedDataComponent::class,
            RumComponent::class
        ],
        modules = [
            BindingModule::class,
            ErrorMessageModule::class
        ]
)
/**
 * Each function or property below is a provision method, and Dagger generates its body. Unscoped
 * bindings produce a new object on every call, while the scoped tracker returns the same instance
 * each time.
 */
interface UnifiedPayRouterComponent : FeatureComponent {
    fun unifiedPayRouterRumTracker(): UnifiedPayRouterRumTracker
    /**
     * Returns a fresh dashboard use case on each call, because its binding is unscoped.
     */
    fun getUPRDashboardUseCase(): GetUPRDashboardUseCase
    fun getPrimaryBankAccountIdUseCase(): GetPrimaryBankAccountIdUseCase
    fun fetchBankMetadataUseCase(): FetchBankMetadataUseCase
    fun externalDocumentConfigVars(): ExternalDocumentConfigVars
    fun unifiedPayRouterConfigVars(): UnifiedPayRouterConfigVars
    fun onboardingViewModelFactory(): OnboardingViewModel.Factory
    /**
     * Builds on BindingModule's activity factory, which shares the scoped tracker with the
     * onboarding factory.
     */
    fun activityViewModelFactory(): UnifiedPayRouterActivityViewModel.Factory
    fun batchUpdateFlowsUseCase(): BatchUpdateFlowsUseCase
    fun computeAllocationPercentagesUseCase(): ComputeAllocationPercentagesUseCase
    fun applyAllocationPercentagesUseCase(): ApplyAllocationPercentagesUseCase
    fun uprStringProvider(): UPRStringProvider
    fun updateBankAccountPercentageUseCase(): UpdateBankAccountPercentageUseCase
    fun redistributeAllocationsUseCase(): RedistributeAllocationsUseCase
    /**
     * Resolves to ReleaseErrorMessageProviderImpl through ErrorMessageModule.
     */
    fun errorMessageProvider(): ErrorMessageProvider
    /**
     * Kotlin val accessors also act as provision methods, with Dagger implementing the property
     * getter.
     */
    val earlyPayEnableViewModelFactory: EarlyPayEnableViewModel.Factory
    fun inject(activity: UnifiedPayRouterActivity)
    val dashboardViewModelFactory: DashboardViewModel.Factory
    fun getPercentagesForPercentModeUseCase(): GetPercentagesForPercentModeUseCase
    /**
     * Like the other accessors, this returns whatever instance the binding yields. It does not
     * cache the value on the component unless the binding is scoped.
     */
    val speedSelectionViewModelFactory: SpeedSelectionViewModel.Factory
}
