/*
 * Supplies the debug menu data container. get passes a fixed key to a keyed lookup whose one case
 * builds a DebugMenuDataContainer over a DebugMenuStorage backed by the shared-preferences
 * singleton. The factory has no fields and is reached through the InstanceHolder singleton.
 */
package com.landemex.debug.di;

import com.landemex.debug.data.DebugMenuDataContainer;
import com.landemex.debug.data.DebugMenuStorage;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class DebugMenuModule_ProvideDebugMenuDataFactory implements Factory {
  @Override
  public Object get() {
    return createDataContainer(1037692);
  }

  // Keyed lookup; the modulus is derived at runtime.
  private Object createDataContainer(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.value())) {
      case 2372: {
        DebugMenuModule module = DebugMenuModule.INSTANCE;
        // checkNotNullFromProvides throws if the built container is null. Each call makes a new
        // container, so any caching comes from the wrapper, such as the DoubleCheck provider in
        // the debug component.
        return Preconditions.checkNotNullFromProvides(new DebugMenuDataContainer(new DebugMenuStorage(SharedPrefsRepositories.INSTANCE.getInstance())));
      }
      default:return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return createDataContainer(key, args);
  }

  public static final class InstanceHolder {
    public static final DebugMenuModule_ProvideDebugMenuDataFactory INSTANCE = new DebugMenuModule_ProvideDebugMenuDataFactory();
  }
}
