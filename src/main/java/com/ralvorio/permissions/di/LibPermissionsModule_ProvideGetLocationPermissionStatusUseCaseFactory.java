/*
 * Adapts LibPermissionsModule's method for the location-permission status use case into a Factory.
 * get() pulls a Context from the supplied provider and passes it, with the module, to the static
 * helper. The helper calls the module and rejects a null result.
 */
package com.ralvorio.permissions.di;

import android.content.Context;

import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibPermissionsModule_ProvideGetLocationPermissionStatusUseCaseFactory implements Factory {
  private final LibPermissionsModule module;

  private final Provider contextProvider;

  public LibPermissionsModule_ProvideGetLocationPermissionStatusUseCaseFactory(
      LibPermissionsModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetLocationPermissionStatusUseCase get() {
    return provideGetLocationPermissionStatusUseCase(module, (Context) contextProvider.get());
  }

  public static LibPermissionsModule_ProvideGetLocationPermissionStatusUseCaseFactory create(
      LibPermissionsModule module, Provider contextProvider) {
    return new LibPermissionsModule_ProvideGetLocationPermissionStatusUseCaseFactory(module, contextProvider);
  }

  /**
   * Static, so a caller that already holds a module and a context can build the use case without a
   * provider. A null return from the module throws NullPointerException.
   */
  public static GetLocationPermissionStatusUseCase provideGetLocationPermissionStatusUseCase(
      LibPermissionsModule instance, Context context) {
    GetLocationPermissionStatusUseCase useCase = instance.provideGetLocationPermissionStatusUseCase(context);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
