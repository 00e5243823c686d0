/*
 * Holds one shared, stateless instance of this factory, created on first access through the nested
 * holder class and returned by every create() call.
 */
package com.ralvorio.savingsv2.activitydetail;

public final class ActivityDetailViewModel_Factory {
  public static ActivityDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ActivityDetailViewModel_Factory INSTANCE = new ActivityDetailViewModel_Factory();

    private InstanceHolder() {}
  }
}
