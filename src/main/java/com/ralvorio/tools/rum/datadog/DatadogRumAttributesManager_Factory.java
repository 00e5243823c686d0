/*
 * Creates a new DatadogRumAttributesManager on each get and hands it the raw contextProvider
 * unresolved, so this factory never calls that provider and the manager decides when to.
 */
package com.ralvorio.tools.rum.datadog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatadogRumAttributesManager_Factory implements Factory {
   public final Provider contextProvider;
   
   public DatadogRumAttributesManager_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }
   
   @Override
   public final Object get() {
      return new DatadogRumAttributesManager(this.contextProvider);
   }
}
