/*
 * Dagger MembersInjector whose constructor accepts five Provider arguments without keeping them;
 * injectMembers returns without reading or changing the given instance.
 */
package com.landemex.core.init.datadog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DatadogRumInitializer_MembersInjector implements MembersInjector {
  public DatadogRumInitializer_MembersInjector(
      Provider provider,
      Provider provider2,
      Provider provider3,
      Provider provider4,
      Provider provider5
  ) {
  }
  @Override public void injectMembers(Object instance) {}
}
