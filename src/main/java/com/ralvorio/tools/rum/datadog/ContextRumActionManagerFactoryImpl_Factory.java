/*
 * Wraps a RumActionManager, resolved from the injected provider on each get, in a new
 * ContextRumActionManagerFactoryImpl. Nothing is cached, so repeated calls yield distinct wrapper
 * instances, and whether they share one manager depends on what the provider returns.
 */
package com.ralvorio.tools.rum.datadog;

import com.ralvorio.platform.services.rum.RumActionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextRumActionManagerFactoryImpl_Factory implements Factory {
   public final Provider<RumActionManager> actionManagerProvider;
   
   public ContextRumActionManagerFactoryImpl_Factory(Provider<RumActionManager> actionManagerProvider) {
      this.actionManagerProvider = actionManagerProvider;
   }
   
   @Override
   public final Object get() {
      RumActionManager manager = this.actionManagerProvider.get();
      return new ContextRumActionManagerFactoryImpl(manager);
   }
}
