/*
 * Dagger MembersInjector built from one Provider that it does not keep; injectMembers leaves the
 * given instance unchanged.
 */
package com.landemex.core.init.datadog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DatadogTracingInitializer_MembersInjector implements MembersInjector {
  public DatadogTracingInitializer_MembersInjector(Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
