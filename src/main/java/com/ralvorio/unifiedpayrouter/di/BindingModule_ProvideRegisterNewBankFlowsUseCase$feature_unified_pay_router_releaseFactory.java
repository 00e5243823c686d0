/*
 * Builds RegisterNewBankFlowsUseCase from a UnifiedPayRouterRepo and a GetUPRDashboardUseCase,
 * each taken from its own provider, so this use case depends on a dashboard use case produced
 * elsewhere in the graph. The module call's result is checked for null before it is returned.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.RegisterNewBankFlowsUseCase;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseFactory implements Factory<RegisterNewBankFlowsUseCase> {
   private final Provider repoProvider;
   /**
    * Resolved only in get(); if this provider is GetUPRDashboardUseCase's factory, each get() here
    * also triggers that factory's four provider lookups.
    */
   private final Provider getUPRDashboardUseCaseProvider;

   public BindingModule_ProvideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseFactory(Provider repoProvider, Provider getUPRDashboardUseCaseProvider) {
      this.repoProvider = repoProvider;
      this.getUPRDashboardUseCaseProvider = getUPRDashboardUseCaseProvider;
   }

   @Override
   public RegisterNewBankFlowsUseCase get() {
      // The repo is resolved before the dashboard use case because Java evaluates arguments left
      // to right; if the repo provider throws, the dashboard provider is never asked.
      return provideRegisterNewBankFlowsUseCase$feature_unified_pay_router_release((UnifiedPayRouterRepo)this.repoProvider.get(), (GetUPRDashboardUseCase)this.getUPRDashboardUseCaseProvider.get());
   }

   public static BindingModule_ProvideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseFactory create(Provider repoProvider, Provider getUPRDashboardUseCaseProvider) {
      return new BindingModule_ProvideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseFactory(repoProvider, getUPRDashboardUseCaseProvider);
   }

   public static RegisterNewBankFlowsUseCase provideRegisterNewBankFlowsUseCase$feature_unified_pay_router_release(UnifiedPayRouterRepo repo, GetUPRDashboardUseCase getUPRDashboardUseCase) {
      RegisterNewBankFlowsUseCase useCase = BindingModule.INSTANCE.provideRegisterNewBankFlowsUseCase$feature_unified_pay_router_release(repo, getUPRDashboardUseCase);
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }
}
