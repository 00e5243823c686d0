/*
 * Creates UnifiedPayRouterRumTracker from two factories, one for ContextRumActionManager and one
 * for ContextRumTraceManager, rather than from manager instances; BindingModule receives the
 * factories and builds the tracker. Both factories come from providers that are resolved each time
 * get() runs. A null tracker is rejected before it reaches the graph.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.platform.services.rum.ContextRumActionManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseFactory implements Factory<UnifiedPayRouterRumTracker> {
   /**
    * These hold providers of factories, not of managers: get() casts their values to
    * ContextRumActionManager.Factory and ContextRumTraceManager.Factory.
    */
   private final Provider contextRumActionManagerFactoryProvider;
   private final Provider contextRumTraceManagerFactoryProvider;

   public BindingModule_ProvideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseFactory(Provider contextRumActionManagerFactoryProvider, Provider contextRumTraceManagerFactoryProvider) {
      this.contextRumActionManagerFactoryProvider = contextRumActionManagerFactoryProvider;
      this.contextRumTraceManagerFactoryProvider = contextRumTraceManagerFactoryProvider;
   }

   @Override
   public UnifiedPayRouterRumTracker get() {
      // The action manager factory is resolved before the trace manager factory, following Java's
      // left-to-right argument order; an exception from the first skips the second.
      return provideUnifiedPayRouterRumTracker$feature_unified_pay_router_release((ContextRumActionManager.Factory)this.contextRumActionManagerFactoryProvider.get(), (ContextRumTraceManager.Factory)this.contextRumTraceManagerFactoryProvider.get());
   }

   public static BindingModule_ProvideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseFactory create(Provider contextRumActionManagerFactoryProvider, Provider contextRumTraceManagerFactoryProvider) {
      return new BindingModule_ProvideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseFactory(contextRumActionManagerFactoryProvider, contextRumTraceManagerFactoryProvider);
   }

   public static UnifiedPayRouterRumTracker provideUnifiedPayRouterRumTracker$feature_unified_pay_router_release(ContextRumActionManager.Factory contextRumActionManagerFactory, ContextRumTraceManager.Factory contextRumTraceManagerFactory) {
      UnifiedPayRouterRumTracker tracker = BindingModule.INSTANCE.provideUnifiedPayRouterRumTracker$feature_unified_pay_router_release(contextRumActionManagerFactory, contextRumTraceManagerFactory);
      // Throws NullPointerException when the module returns no tracker.
      Preconditions.checkNotNullFromProvides(tracker);
      return tracker;
   }
}
