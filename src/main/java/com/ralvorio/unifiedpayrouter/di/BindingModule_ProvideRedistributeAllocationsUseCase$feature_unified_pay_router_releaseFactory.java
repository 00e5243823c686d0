/*
 * Supplies RedistributeAllocationsUseCase from a BindingModule method that takes no arguments, so
 * the factory has no fields and is shared through a holder class that is initialised lazily.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BindingModule_ProvideRedistributeAllocationsUseCase$feature_unified_pay_router_releaseFactory implements Factory<RedistributeAllocationsUseCase> {
   public static BindingModule_ProvideRedistributeAllocationsUseCase$feature_unified_pay_router_releaseFactory create() {
      // Always returns the holder's single instance rather than allocating a new factory.
      return BindingModule_ProvideRedistributeAllocationsUseCase$feature_unified_pay_router_releaseFactory.InstanceHolder.INSTANCE;
   }

   @Override
   public RedistributeAllocationsUseCase get() {
      // Although the factory is shared, each get() calls the module method again; whether the same
      // use case comes back depends on BindingModule.
      return provideRedistributeAllocationsUseCase$feature_unified_pay_router_release();
   }

   public static RedistributeAllocationsUseCase provideRedistributeAllocationsUseCase$feature_unified_pay_router_release() {
      RedistributeAllocationsUseCase useCase = BindingModule.INSTANCE.provideRedistributeAllocationsUseCase$feature_unified_pay_router_release();
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   public static final class InstanceHolder {
      static final BindingModule_ProvideRedistributeAllocationsUseCase$feature_unified_pay_router_releaseFactory INSTANCE = new BindingModule_ProvideRedistributeAllocationsUseCase$feature_unified_pay_router_releaseFactory();

      private InstanceHolder() {
      }
   }
}
