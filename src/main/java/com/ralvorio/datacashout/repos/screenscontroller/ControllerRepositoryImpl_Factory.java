/*
 * Builds ControllerRepositoryImpl instances on demand for Dagger. Both get() and dispatch() route
 * through createRepository, which reduces the integer key modulo a value derived from
 * DispatchKeys.key(). For the one matching case it pulls a NativeApi and a JsonSerializer from the
 * two providers and constructs the repository from them.
 */
package com.ralvorio.datacashout.repos.screenscontroller;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class ControllerRepositoryImpl_Factory implements Factory {
  public final Provider<NativeApi> apiProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public ControllerRepositoryImpl_Factory(Provider<NativeApi> apiProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.apiProvider = apiProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Any key whose remainder is not the handled case yields null instead of a repository, and
   * neither provider is touched.
   */
  private Object createRepository(int i, Object... args) {
    switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372:
        {
          NativeApi api = apiProvider.get();
          JsonSerializer serializer = serializerProvider.get();
          return new ControllerRepositoryImpl(api, serializer);
        }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return createRepository(990632);
  }

  public Object dispatch(int i, Object... args) {
    return createRepository(i, args);
  }
}
