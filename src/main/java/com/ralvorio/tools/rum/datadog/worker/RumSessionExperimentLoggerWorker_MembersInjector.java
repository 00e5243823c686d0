/*
 * Dagger members injector for the worker type: it is built with a provider, and injectMembers
 * leaves the passed instance unchanged.
 */
package com.ralvorio.tools.rum.datadog.worker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RumSessionExperimentLoggerWorker_MembersInjector implements MembersInjector {

  public RumSessionExperimentLoggerWorker_MembersInjector(Provider privacyManagerProvider) {}
  @Override public void injectMembers(Object instance) {}
}
