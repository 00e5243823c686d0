/*
 * Static helper that builds a HomeApiModule_ProvidesHomeApiFactory from three untyped providers
 * through a keyed dispatch.
 */
package com.ralvorio.data.earninpayroll.di;

import com.ralvorio.network.home.HomeApiModule_ProvidesHomeApiFactory;

import dagger.internal.Provider;

import constants.DispatchKeys;

public final class DaggerRalvoRioPayrollDataComponent_IA {
  public static HomeApiModule_ProvidesHomeApiFactory create(
      Provider homeApiProvider, Provider authenticatedNativeApiProvider,
      Provider mobileConfigVarsProvider) {
    // The cast passes a null from the dispatch straight through, so callers receive null when the
    // fixed key selects no case.
    return (HomeApiModule_ProvidesHomeApiFactory) createHomeApiFactory(505896,homeApiProvider,authenticatedNativeApiProvider,mobileConfigVarsProvider);
  }

  // Runs the action selected by the key; unknown keys give null.
  public static Object createHomeApiFactory(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1: {
        // Arguments are taken by position, so passing fewer than three throws
        // ArrayIndexOutOfBoundsException.
        return new HomeApiModule_ProvidesHomeApiFactory(((Provider)args[0]), ((Provider)args[1]), ((Provider)args[2]));
      }
      default:
        return null;
    }
  }
}
