package com.ralvorio.referrals.debug;

import dagger.internal.b;

public final class TestContactsPopulator_Factory implements b {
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
