/*
 * Implements Dagger's MembersInjector for UslActivity; the constructor takes four providers and
 * keeps none of them, and injectMembers returns without touching the instance.
 */
package com.ralvorio.authentication.usl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UslActivity_MembersInjector implements MembersInjector {
  public UslActivity_MembersInjector(Provider viewModelProvider,
      Provider uslLauncherProvider, Provider loggerManagerProvider, Provider loginTrackerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
