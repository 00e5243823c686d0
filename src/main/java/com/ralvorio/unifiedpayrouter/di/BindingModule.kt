/*
 * Supplies the Dagger bindings behind UnifiedPayRouterComponent: two view-model factories, the
 * use-case implementations for early pay and pay split, and the RUM tracker. Dagger calls a
 * provide function each time one of its types is requested. Every binding here except the tracker
 * is unscoped, so each consumer gets a fresh instance, while the tracker is cached once per
 * component because of UnifiedPayRouterScope. Several use cases are built from others in this
 * module, so the binding graph must stay free of cycles. For example,
 * UpdateBankAccountPercentageUseCase is built from ComputeNewPercentagesForEdit and
 * ApplyAllocationPercentages. Any parameter that no function here provides must be bound elsewhere
 * in the component, or compilation fails.
 */
package com.ralvorio.unifiedpayrouter.di

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.DetermineEarlyPayBoltActionUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.DetermineEarlyPayBoltActionUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FindActiveEarlyPayAccountIdUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FindActiveEarlyPayAccountIdUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetRalvoRioCardStateUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.RegisterNewBankFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.RegisterNewBankFlowsUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeNewPercentagesForEditUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeNewPercentagesForEditUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo
import com.ralvorio.platform.services.rum.ContextRumActionManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.unifiedpayrouter.UnifiedPayRouterActivityViewModel
import com.ralvorio.unifiedpayrouter.dashboard.EnsurePrimaryConnectionForBankAccountUseCase
import com.ralvorio.unifiedpayrouter.dashboard.EnsurePrimaryConnectionForBankAccountUseCaseImpl
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityUseCase
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityUseCaseImpl
import com.ralvorio.unifiedpayrouter.earlypayenable.IsDebitCardVerifiedUseCase
import com.ralvorio.unifiedpayrouter.earlypayenable.IsDebitCardVerifiedUseCaseImpl
import com.ralvorio.unifiedpayrouter.editpaysplit.GetPrimaryBankAccountIdUseCase
import com.ralvorio.unifiedpayrouter.editpaysplit.GetPrimaryBankAccountIdUseCaseImpl
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTrackerImpl
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingViewModel
import com.ralvorio.unifiedpayrouter.shared.FetchBankMetadataUseCaseImpl

import dagger.Module
import dagger.Provides

import java.time.Clock

@Module
object BindingModule {

    // Factories

    @Provides
    @JvmName("provideOnboardingViewModelFactory\$feature_unified_pay_router_release")
    internal fun provideOnboardingViewModelFactory(
        getUPROnboardingPagesUseCase: GetUPROnboardingPagesUseCase,
        enrollUserIntoUPRUseCase: EnrollUserIntoUPRUseCase,
        unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker
    ): OnboardingViewModel.Factory = OnboardingViewModel.Factory(
        getUPROnboardingPagesUseCase,
        enrollUserIntoUPRUseCase,
        unifiedPayRouterRumTracker
    )

    /**
     * Takes the same UnifiedPayRouterRumTracker type as the onboarding factory above. Because that
     * binding is scoped, both factories report through one tracker instance within a single
     * component.
     */
    @Provides
    @JvmName("provideActivityViewModelFactory\$feature_unified_pay_router_release")
    internal fun provideActivityViewModelFactory(
        checkUPREnrollmentUseCase: CheckUPREnrollmentUseCase,
        unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker
    ): UnifiedPayRouterActivityViewModel.Factory =
        UnifiedPayRouterActivityViewModel.Factory(checkUPREnrollmentUseCase, unifiedPayRouterRumTracker)

    // Use Cases

    @Provides
    @JvmName("provideUpdateEarlyPayVelocityUseCase\$feature_unified_pay_router_release")
    internal fun provideUpdateEarlyPayVelocityUseCase(
        ensurePrimaryConnectionForBankAccountUseCase: EnsurePrimaryConnectionForBankAccountUseCase,
        batchUpdateFlowsUseCase: BatchUpdateFlowsUseCase,
        earlyPayConfigVars: EarlyPayConfigVars,
        clock: Clock,
        stringProvider: UPRStringProvider
    ): UpdateEarlyPayVelocityUseCase = UpdateEarlyPayVelocityUseCaseImpl(
        ensurePrimaryConnectionForBankAccountUseCase,
        batchUpdateFlowsUseCase,
        earlyPayConfigVars,
        clock,
        stringProvider
    )

    /**
     * Also consumed by provideUpdateEarlyPayVelocityUseCase above. Since this binding is unscoped,
     * that use case receives its own instance rather than one shared with other consumers.
     * GetPrimaryConnectionUseCase and PromoteBankConnectionUseCase are not provided in this
     * module, so Dagger must find them elsewhere in the component's graph.
     */
    @Provides
    @JvmName("provideEnsurePrimaryConnectionForBankAccountUseCase\$feature_unified_pay_router_release")
    internal fun provideEnsurePrimaryConnectionForBankAccountUseCase(
        getPrimaryConnectionUseCase: GetPrimaryConnectionUseCase,
        promoteBankConnectionUseCase: PromoteBankConnectionUseCase
    ): EnsurePrimaryConnectionForBankAccountUseCase =
        EnsurePrimaryConnectionForBankAccountUseCaseImpl(getPrimaryConnectionUseCase, promoteBankConnectionUseCase)

    /**
     * Depends only on LightningSpeedRepository. No provider in this module takes this use case as
     * a parameter, and the component declares no accessor for it.
     */
    @Provides
    @JvmName("provideIsDebitCardVerifiedUseCase\$feature_unified_pay_router_release")
    internal fun provideIsDebitCardVerifiedUseCase(
        lightningSpeedRepository: LightningSpeedRepository
    ): IsDebitCardVerifiedUseCase = IsDebitCardVerifiedUseCaseImpl(lightningSpeedRepository)

    /**
     * Wraps UnifiedPayRouterRepo. UpdateEarlyPayVelocityUseCase depends on it, and the component
     * exposes it through batchUpdateFlowsUseCase(). Each of these requests produces a separate
     * instance.
     */
    @Provides
    @JvmName("provideBatchUpdateFlowsUseCase\$feature_unified_pay_router_release")
    internal fun provideBatchUpdateFlowsUseCase(
        repo: UnifiedPayRouterRepo
    ): BatchUpdateFlowsUseCase = BatchUpdateFlowsUseCaseImpl(repo)

    /**
     * Needs GetUPRDashboardUseCase, which provideGetUPRDashboardUseCase further down supplies.
     * Dagger resolves bindings regardless of their declaration order, so moving functions within
     * the module is harmless.
     */
    @Provides
    @JvmName("provideRegisterNewBankFlowsUseCase\$feature_unified_pay_router_release")
    internal fun provideRegisterNewBankFlowsUseCase(
        repo: UnifiedPayRouterRepo,
        getUPRDashboardUseCase: GetUPRDashboardUseCase
    ): RegisterNewBankFlowsUseCase = RegisterNewBankFlowsUseCaseImpl(repo, getUPRDashboardUseCase)


    /**
     * Links the domain-level FetchBankMetadataUseCase interface to an implementation in this
     * feature's shared package. The component's fetchBankMetadataUseCase() resolves through this
     * function.
     */
    @Provides
    @JvmName("provideFetchBankMetadataUseCase\$feature_unified_pay_router_release")
    internal fun provideFetchBankMetadataUseCase(
        bankOrchestrationExternalRepository: BankOrchestrationExternalRepository
    ): FetchBankMetadataUseCase = FetchBankMetadataUseCaseImpl(bankOrchestrationExternalRepository)

    /**
     * Takes no dependencies, so Dagger simply constructs a new implementation for each request.
     */
    @Provides
    @JvmName("provideDetermineEarlyPayBoltActionUseCase\$feature_unified_pay_router_release")
    internal fun provideDetermineEarlyPayBoltActionUseCase(): DetermineEarlyPayBoltActionUseCase =
        DetermineEarlyPayBoltActionUseCaseImpl()

    /**
     * Composes two steps that are also provided here: computing new percentages for an edit and
     * applying allocation percentages. The ApplyAllocationPercentages instance it receives is
     * distinct from the one returned by the component's applyAllocationPercentagesUseCase(),
     * because that binding is unscoped.
     */
    @Provides
    @JvmName("provideUpdateBankAccountPercentageUseCase\$feature_unified_pay_router_release")
    internal fun provideUpdateBankAccountPercentageUseCase(
        computeNewPercentagesForEditUseCase: ComputeNewPercentagesForEditUseCase,
        applyAllocationPercentagesUseCase: ApplyAllocationPercentagesUseCase
    ): UpdateBankAccountPercentageUseCase =
        UpdateBankAccountPercentageUseCaseImpl(computeNewPercentagesForEditUseCase, applyAllocationPercentagesUseCase)

    /**
     * The component exposes this through redistributeAllocationsUseCase(). No other provider in
     * this module consumes it.
     */
    @Provides
    @JvmName("provideRedistributeAllocationsUseCase\$feature_unified_pay_router_release")
    internal fun provideRedistributeAllocationsUseCase(): RedistributeAllocationsUseCase =
        RedistributeAllocationsUseCaseImpl()

    /**
     * No provider here takes it as a parameter, and the component declares no accessor for it.
     */
    @Provides
    @JvmName("provideFindActiveEarlyPayAccountIdUseCase\$feature_unified_pay_router_release")
    internal fun provideFindActiveEarlyPayAccountIdUseCase(): FindActiveEarlyPayAccountIdUseCase =
        FindActiveEarlyPayAccountIdUseCaseImpl()

    /**
     * Combines the router repo with the bank icon repository, the card configuration repository
     * and the card-state use case. Both RegisterNewBankFlowsUseCase and the component's
     * getUPRDashboardUseCase() obtain their instances here.
     */
    @Provides
    @JvmName("provideGetUPRDashboardUseCase\$feature_unified_pay_router_release")
    internal fun provideGetUPRDashboardUseCase(
        repo: UnifiedPayRouterRepo,
        bankIconRepository: BankIconRepository,
        getRalvoRioCardStateUseCase: GetRalvoRioCardStateUseCase,
        cardConfigRepository: CardConfigRepository
    ): GetUPRDashboardUseCase =
        GetUPRDashboardUseCaseImpl(repo, bankIconRepository, getRalvoRioCardStateUseCase, cardConfigRepository)

    /**
     * Feeds GetPercentagesForPercentModeUseCase below, and the component also exposes it directly
     * through computeAllocationPercentagesUseCase().
     */
    @Provides
    @JvmName("provideComputeAllocationPercentagesUseCase\$feature_unified_pay_router_release")
    internal fun provideComputeAllocationPercentagesUseCase(): ComputeAllocationPercentagesUseCase =
        ComputeAllocationPercentagesUseCaseImpl()

    /**
     * Consumed by UpdateBankAccountPercentageUseCase and exposed on the component. Each consumer
     * gets its own instance.
     */
    @Provides
    @JvmName("provideApplyAllocationPercentagesUseCase\$feature_unified_pay_router_release")
    internal fun provideApplyAllocationPercentagesUseCase(): ApplyAllocationPercentagesUseCase =
        ApplyAllocationPercentagesUseCaseImpl()

    /**
     * Needs the same GetPrimaryConnectionUseCase type as
     * EnsurePrimaryConnectionForBankAccountUseCase. The component exposes the result through
     * getPrimaryBankAccountIdUseCase().
     */
    @Provides
    @JvmName("provideGetPrimaryBankAccountIdUseCase\$feature_unified_pay_router_release")
    internal fun provideGetPrimaryBankAccountIdUseCase(
        getPrimaryConnectionUseCase: GetPrimaryConnectionUseCase
    ): GetPrimaryBankAccountIdUseCase = GetPrimaryBankAccountIdUseCaseImpl(getPrimaryConnectionUseCase)

    /**
     * In this module it is reached only through UpdateBankAccountPercentageUseCase, and the
     * component has no accessor for it.
     */
    @Provides
    @JvmName("provideComputeNewPercentagesForEditUseCase\$feature_unified_pay_router_release")
    internal fun provideComputeNewPercentagesForEditUseCase(): ComputeNewPercentagesForEditUseCase =
        ComputeNewPercentagesForEditUseCaseImpl()

    /**
     * Delegates the percentage computation to ComputeAllocationPercentagesUseCase. The component
     * exposes the result through getPercentagesForPercentModeUseCase().
     */
    @Provides
    @JvmName("provideGetPercentagesForPercentModeUseCase\$feature_unified_pay_router_release")
    internal fun provideGetPercentagesForPercentModeUseCase(
        computeAllocationPercentagesUseCase: ComputeAllocationPercentagesUseCase
    ): GetPercentagesForPercentModeUseCase =
        GetPercentagesForPercentModeUseCaseImpl(computeAllocationPercentagesUseCase)

    // Other

    @UnifiedPayRouterScope
    @Provides
    @JvmName("provideUnifiedPayRouterRumTracker\$feature_unified_pay_router_release")
    internal fun provideUnifiedPayRouterRumTracker(
        contextRumActionManagerFactory: ContextRumActionManager.Factory,
        contextRumTraceManagerFactory: ContextRumTraceManager.Factory
    ): UnifiedPayRouterRumTracker =
        UnifiedPayRouterRumTrackerImpl(contextRumActionManagerFactory, contextRumTraceManagerFactory)
}
