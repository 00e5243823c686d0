/*
 * Supplies FindActiveEarlyPayAccountIdUseCase from a BindingModule method that needs no inputs, so
 * the factory holds no state and one shared instance serves every caller.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FindActiveEarlyPayAccountIdUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BindingModule_ProvideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_releaseFactory implements Factory<FindActiveEarlyPayAccountIdUseCase> {
   public static BindingModule_ProvideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_releaseFactory create() {
      // Returns the same holder instance each time; the JVM initialises the holder class on first
      // access, so the factory is built lazily and at most once, even when the first calls run
      // concurrently.
      return BindingModule_ProvideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_releaseFactory.InstanceHolder.INSTANCE;
   }

   @Override
   public FindActiveEarlyPayAccountIdUseCase get() {
      return provideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_release();
   }

   public static FindActiveEarlyPayAccountIdUseCase provideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_release() {
      FindActiveEarlyPayAccountIdUseCase useCase = BindingModule.INSTANCE.provideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_release();
      // Throws NullPointerException if the module method returns null, so a null never enters the
      // graph.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   public static final class InstanceHolder {
      static final BindingModule_ProvideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_releaseFactory INSTANCE = new BindingModule_ProvideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_releaseFactory();

      private InstanceHolder() {
      }
   }
}
