/*
 * Wires GetPrimaryBankAccountIdUseCase by resolving a GetPrimaryConnectionUseCase through an
 * injected provider and handing construction to BindingModule. The static create method is the
 * entry point for graph wiring. The static provide method lets other code build the use case
 * directly from a dependency it already holds.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase;
import com.ralvorio.unifiedpayrouter.editpaysplit.GetPrimaryBankAccountIdUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_releaseFactory implements Factory<GetPrimaryBankAccountIdUseCase> {
   private final Provider getPrimaryConnectionUseCaseProvider;

   public BindingModule_ProvideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_releaseFactory(Provider getPrimaryConnectionUseCaseProvider) {
      // Only stores the provider; nothing is resolved until get(), so the connection use case is
      // not requested until the first call.
      this.getPrimaryConnectionUseCaseProvider = getPrimaryConnectionUseCaseProvider;
   }

   @Override
   public GetPrimaryBankAccountIdUseCase get() {
      return provideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_release((GetPrimaryConnectionUseCase)this.getPrimaryConnectionUseCaseProvider.get());
   }

   public static BindingModule_ProvideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_releaseFactory create(Provider getPrimaryConnectionUseCaseProvider) {
      return new BindingModule_ProvideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_releaseFactory(getPrimaryConnectionUseCaseProvider);
   }

   public static GetPrimaryBankAccountIdUseCase provideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_release(GetPrimaryConnectionUseCase getPrimaryConnectionUseCase) {
      GetPrimaryBankAccountIdUseCase useCase = BindingModule.INSTANCE.provideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_release(getPrimaryConnectionUseCase);
      // A null from the module method raises NullPointerException here instead of turning up later
      // in a consumer.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }
}
