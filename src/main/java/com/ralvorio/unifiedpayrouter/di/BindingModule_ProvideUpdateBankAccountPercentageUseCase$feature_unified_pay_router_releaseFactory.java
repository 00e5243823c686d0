/*
 * Wires UpdateBankAccountPercentageUseCase from two editpaysplit use cases, each obtained from its
 * own provider: one computes new percentages for an edit and one applies allocation percentages.
 * BindingModule combines them into the returned use case, and a null result raises
 * NullPointerException. No state beyond the two providers is kept, so each get() resolves both
 * dependencies and calls the module again.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeNewPercentagesForEditUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_releaseFactory implements Factory<UpdateBankAccountPercentageUseCase> {
   /**
    * Order matters for wiring: the first provider must yield ComputeNewPercentagesForEditUseCase
    * and the second ApplyAllocationPercentagesUseCase, because get() casts them by position.
    */
   private final Provider computeNewPercentagesForEditUseCaseProvider;
   private final Provider applyAllocationPercentagesUseCaseProvider;

   public BindingModule_ProvideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_releaseFactory(Provider computeNewPercentagesForEditUseCaseProvider, Provider applyAllocationPercentagesUseCaseProvider) {
      this.computeNewPercentagesForEditUseCaseProvider = computeNewPercentagesForEditUseCaseProvider;
      this.applyAllocationPercentagesUseCaseProvider = applyAllocationPercentagesUseCaseProvider;
   }

   @Override
   public UpdateBankAccountPercentageUseCase get() {
      // The compute use case is obtained before the apply use case, since Java evaluates arguments
      // left to right.
      return provideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_release((ComputeNewPercentagesForEditUseCase)this.computeNewPercentagesForEditUseCaseProvider.get(), (ApplyAllocationPercentagesUseCase)this.applyAllocationPercentagesUseCaseProvider.get());
   }

   public static BindingModule_ProvideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_releaseFactory create(Provider computeNewPercentagesForEditUseCaseProvider, Provider applyAllocationPercentagesUseCaseProvider) {
      // Passes the providers through in the same order the constructor expects.
      return new BindingModule_ProvideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_releaseFactory(computeNewPercentagesForEditUseCaseProvider, applyAllocationPercentagesUseCaseProvider);
   }

   public static UpdateBankAccountPercentageUseCase provideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_release(ComputeNewPercentagesForEditUseCase computeNewPercentagesForEditUseCase, ApplyAllocationPercentagesUseCase applyAllocationPercentagesUseCase) {
      UpdateBankAccountPercentageUseCase useCase = BindingModule.INSTANCE.provideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_release(computeNewPercentagesForEditUseCase, applyAllocationPercentagesUseCase);
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }
}
