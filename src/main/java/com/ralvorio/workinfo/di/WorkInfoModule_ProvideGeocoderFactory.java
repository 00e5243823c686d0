/*
 * Dagger factory for a Geocoder, built by WorkInfoModule from a Context that is fetched from the
 * injected provider on each get.
 */
package com.ralvorio.workinfo.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkInfoModule_ProvideGeocoderFactory implements Factory {
   private final Provider contextProvider;

   public WorkInfoModule_ProvideGeocoderFactory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static WorkInfoModule_ProvideGeocoderFactory create(Provider contextProvider) {
      return new WorkInfoModule_ProvideGeocoderFactory(contextProvider);
   }

   public static Geocoder provideGeocoder(Context context) {
      Geocoder geocoder = WorkInfoModule.INSTANCE.provideGeocoder(context);
      // Turns a null result from the module into a NullPointerException instead of injecting null.
      Preconditions.checkNotNullFromProvides(geocoder);
      return geocoder;
   }

   @Override
   public Geocoder get() {
      return provideGeocoder((Context)this.contextProvider.get());
   }
}
