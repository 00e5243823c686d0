/*
 * Supplies FetchBankMetadataUseCase to a Dagger graph by taking a
 * BankOrchestrationExternalRepository from an injected provider and passing it to BindingModule's
 * provider method. The instance get() path and the static helper share one body, so graph callers
 * and direct callers get the same null check.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideFetchBankMetadataUseCase$feature_unified_pay_router_releaseFactory implements Factory<FetchBankMetadataUseCase> {
   /**
    * Raw provider whose get() result is cast to BankOrchestrationExternalRepository; it must yield
    * that type, or get() fails with ClassCastException.
    */
   private final Provider bankOrchestrationExternalRepositoryProvider;

   public BindingModule_ProvideFetchBankMetadataUseCase$feature_unified_pay_router_releaseFactory(Provider bankOrchestrationExternalRepositoryProvider) {
      this.bankOrchestrationExternalRepositoryProvider = bankOrchestrationExternalRepositoryProvider;
   }

   @Override
   public FetchBankMetadataUseCase get() {
      // Asks the provider again on every call and keeps no cached result, so any reuse of the
      // repository or the use case comes from scoping outside this class.
      return provideFetchBankMetadataUseCase$feature_unified_pay_router_release((BankOrchestrationExternalRepository)this.bankOrchestrationExternalRepositoryProvider.get());
   }

   public static BindingModule_ProvideFetchBankMetadataUseCase$feature_unified_pay_router_releaseFactory create(Provider bankOrchestrationExternalRepositoryProvider) {
      return new BindingModule_ProvideFetchBankMetadataUseCase$feature_unified_pay_router_releaseFactory(bankOrchestrationExternalRepositoryProvider);
   }

   public static FetchBankMetadataUseCase provideFetchBankMetadataUseCase$feature_unified_pay_router_release(BankOrchestrationExternalRepository bankOrchestrationExternalRepository) {
      FetchBankMetadataUseCase useCase = BindingModule.INSTANCE.provideFetchBankMetadataUseCase$feature_unified_pay_router_release(bankOrchestrationExternalRepository);
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }
}
