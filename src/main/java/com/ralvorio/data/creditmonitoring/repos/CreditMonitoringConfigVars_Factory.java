/*
 * Supplies CreditMonitoringConfigVars through the Factory interface, building a new instance with
 * no inputs on every get().
 */
package com.ralvorio.data.creditmonitoring.repos;

import dagger.internal.Factory;

public final class CreditMonitoringConfigVars_Factory implements Factory<CreditMonitoringConfigVars> {
  @Override
  public CreditMonitoringConfigVars get() {
    return new CreditMonitoringConfigVars();
  }

  public static final class InstanceHolder {
    static {
      new CreditMonitoringConfigVars_Factory();
    }

    private InstanceHolder() {
    }
  }
}
