/*
 * Builds GetPercentagesForPercentModeUseCase by taking a ComputeAllocationPercentagesUseCase from
 * an injected provider, passing it to BindingModule's provider method and rejecting a null result.
 * Callers outside the graph can call the static provide method directly with their own dependency
 * and get the same null check.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_releaseFactory implements Factory<GetPercentagesForPercentModeUseCase> {
   /**
    * Untyped provider; get() casts its value to ComputeAllocationPercentagesUseCase, so a binding
    * of another type fails only at that cast.
    */
   private final Provider computeAllocationPercentagesUseCaseProvider;

   public BindingModule_ProvideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_releaseFactory(Provider computeAllocationPercentagesUseCaseProvider) {
      this.computeAllocationPercentagesUseCaseProvider = computeAllocationPercentagesUseCaseProvider;
   }

   @Override
   public GetPercentagesForPercentModeUseCase get() {
      // Fetches the dependency on every call rather than once at construction, so each get() uses
      // whatever the provider hands out at that moment.
      return provideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_release((ComputeAllocationPercentagesUseCase)this.computeAllocationPercentagesUseCaseProvider.get());
   }

   public static BindingModule_ProvideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_releaseFactory create(Provider computeAllocationPercentagesUseCaseProvider) {
      return new BindingModule_ProvideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_releaseFactory(computeAllocationPercentagesUseCaseProvider);
   }

   public static GetPercentagesForPercentModeUseCase provideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_release(ComputeAllocationPercentagesUseCase computeAllocationPercentagesUseCase) {
      GetPercentagesForPercentModeUseCase useCase = BindingModule.INSTANCE.provideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_release(computeAllocationPercentagesUseCase);
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }
}
