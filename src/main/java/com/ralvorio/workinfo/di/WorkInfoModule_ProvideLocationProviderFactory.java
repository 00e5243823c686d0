/*
 * Dagger factory for LocationProvider that needs no inputs. One factory instance is therefore
 * shared through a holder class, and each get delegates to the WorkInfoModule singleton.
 */
package com.ralvorio.workinfo.di;

import com.ralvorio.sensors.LocationProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WorkInfoModule_ProvideLocationProviderFactory implements Factory {
   public static WorkInfoModule_ProvideLocationProviderFactory create() {
      return WorkInfoModule_ProvideLocationProviderFactory.InstanceHolder.INSTANCE;
   }

   public static LocationProvider provideLocationProvider() {
      LocationProvider provider = WorkInfoModule.INSTANCE.provideLocationProvider();
      Preconditions.checkNotNullFromProvides(provider);
      return provider;
   }

   @Override
   public LocationProvider get() {
      return provideLocationProvider();
   }

   public static final class InstanceHolder {
      /**
       * Created when InstanceHolder is first loaded, which the JVM does once, on the first call to
       * create.
       */
      static final WorkInfoModule_ProvideLocationProviderFactory INSTANCE = new WorkInfoModule_ProvideLocationProviderFactory();

      private InstanceHolder() {
      }
   }
}
