/*
 * Hands out one shared factory through create, while get builds a new NonUsPhoneNumberFilter on
 * every call.
 */
package com.ralvorio.referrals.incentivized.addressbookv3;

public final class NonUsPhoneNumberFilter_Factory implements dagger.internal.Factory {
  public static NonUsPhoneNumberFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new NonUsPhoneNumberFilter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this the first time InstanceHolder is accessed.
     */
    public static final NonUsPhoneNumberFilter_Factory INSTANCE = new NonUsPhoneNumberFilter_Factory();

    private InstanceHolder() {}
  }
}
