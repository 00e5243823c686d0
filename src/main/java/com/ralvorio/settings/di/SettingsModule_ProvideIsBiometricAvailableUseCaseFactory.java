/*
 * Builds an IsBiometricAvailableUseCase from a Context and a BiometricUtil by delegating to the
 * SettingsModule singleton. Each get() resolves the context provider first, then the biometric
 * util provider, and hands both to the static method, which throws if the module returns null.
 * create() returns a new factory on every call.
 */
package com.ralvorio.settings.di;

import android.content.Context;

import com.ralvorio.biometric.BiometricUtil;
import com.ralvorio.settings.managesecurity.IsBiometricAvailableUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsModule_ProvideIsBiometricAvailableUseCaseFactory implements Factory<IsBiometricAvailableUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BiometricUtil> biometricUtilProvider;

  public SettingsModule_ProvideIsBiometricAvailableUseCaseFactory(
      Provider<Context> contextProvider, Provider<BiometricUtil> biometricUtilProvider) {
    this.contextProvider = contextProvider;
    this.biometricUtilProvider = biometricUtilProvider;
  }

  @Override
  public IsBiometricAvailableUseCase get() {
    return provideIsBiometricAvailableUseCase(contextProvider.get(), biometricUtilProvider.get());
  }

  public static SettingsModule_ProvideIsBiometricAvailableUseCaseFactory create(
      Provider<Context> contextProvider, Provider<BiometricUtil> biometricUtilProvider) {
    return new SettingsModule_ProvideIsBiometricAvailableUseCaseFactory(contextProvider, biometricUtilProvider);
  }

  /**
   * Lets callers that already hold both inputs skip the providers while keeping the same null
   * check on the module's result.
   */
  public static IsBiometricAvailableUseCase provideIsBiometricAvailableUseCase(Context context,
      BiometricUtil biometricUtil) {
    IsBiometricAvailableUseCase useCase = SettingsModule.INSTANCE.provideIsBiometricAvailableUseCase(context, biometricUtil);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
