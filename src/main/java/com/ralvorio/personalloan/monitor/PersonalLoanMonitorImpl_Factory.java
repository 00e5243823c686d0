/*
 * Builds a new PersonalLoanMonitorImpl on every get() call, asking the stored provider for a
 * RumTraceManager at that moment rather than once when the factory is constructed.
 */
package com.ralvorio.personalloan.monitor;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalLoanMonitorImpl_Factory implements Factory<PersonalLoanMonitorImpl> {
  public final Provider<RumTraceManager> traceManagerProvider;

  public PersonalLoanMonitorImpl_Factory(Provider<RumTraceManager> traceManagerProvider) {
    this.traceManagerProvider = traceManagerProvider;
  }

  @Override
  public PersonalLoanMonitorImpl get() {
    return new PersonalLoanMonitorImpl(traceManagerProvider.get());
  }
}
