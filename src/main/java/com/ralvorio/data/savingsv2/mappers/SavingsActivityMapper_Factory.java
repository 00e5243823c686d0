/*
 * Supplies a new SavingsActivityMapper on each get(). The factory itself is a single shared
 * instance that InstanceHolder creates when the JVM first initialises that holder class, which
 * happens on the first create() call.
 */
package com.ralvorio.data.savingsv2.mappers;

import dagger.internal.Factory;

public final class SavingsActivityMapper_Factory implements Factory {

  public static SavingsActivityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new SavingsActivityMapper();
  }

  public static final class InstanceHolder {
    public static final SavingsActivityMapper_Factory INSTANCE = new SavingsActivityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
