/*
 * Supplies HomeToastManagerImpl objects: create hands out one shared factory, held by
 * InstanceHolder, and each get call builds a fresh manager.
 */
package com.ralvorio.data.home.toast;

import dagger.internal.Factory;

public final class HomeToastManagerImpl_Factory implements Factory {
  @Override
  public HomeToastManagerImpl get() {
    return new HomeToastManagerImpl();
  }

  public static HomeToastManagerImpl_Factory create() {
    // The holder class is loaded on first use, so INSTANCE is built lazily, once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final HomeToastManagerImpl_Factory INSTANCE = new HomeToastManagerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
