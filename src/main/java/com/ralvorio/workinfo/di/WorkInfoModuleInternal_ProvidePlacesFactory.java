/*
 * Dagger factory that supplies a PlacesClient. get pulls a Context from the injected provider and
 * passes it to the static providePlaces, which delegates to the WorkInfoModuleInternal singleton.
 */
package com.ralvorio.workinfo.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkInfoModuleInternal_ProvidePlacesFactory implements Factory {
   private final Provider contextProvider;

   public WorkInfoModuleInternal_ProvidePlacesFactory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static WorkInfoModuleInternal_ProvidePlacesFactory create(Provider contextProvider) {
      return new WorkInfoModuleInternal_ProvidePlacesFactory(contextProvider);
   }

   public static PlacesClient providePlaces(Context context) {
      PlacesClient client = WorkInfoModuleInternal.INSTANCE.providePlaces(context);
      // Fails with a NullPointerException if the module method returns null, so get never hands
      // out null.
      Preconditions.checkNotNullFromProvides(client);
      return client;
   }

   @Override
   public PlacesClient get() {
      return providePlaces((Context)this.contextProvider.get());
   }
}
