/*
 * Creates a new AppEventRepositoryImpl on every get(). create() always returns the one factory
 * instance kept in the nested holder class.
 */
package com.ralvorio.data.app.repos;

import dagger.internal.Factory;

public final class AppEventRepositoryImpl_Factory implements Factory {
  public static AppEventRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new AppEventRepositoryImpl();
  }

  public static final class InstanceHolder {
    public static final AppEventRepositoryImpl_Factory INSTANCE = new AppEventRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
