/*
 * Supplies a new TestContactsPopulator on every get call, so callers going through this factory
 * never share one instance.
 */
package com.ralvorio.referrals.debug;

import dagger.internal.Factory;

public final class TestContactsPopulator_Factory implements Factory {
  @Override
  public final Object get() {
    return new TestContactsPopulator();
  }

  public static final class InstanceHolder {
    static {
      new TestContactsPopulator_Factory();
    }

    private InstanceHolder() {}
  }
}
