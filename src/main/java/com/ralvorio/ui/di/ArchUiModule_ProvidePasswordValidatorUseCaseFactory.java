/*
 * Dagger factory for PasswordValidatorUseCase. get() fetches a Context from the provider and hands
 * it to the static method, which obtains the use case from the ArchUiModule singleton and rejects
 * null.
 */
package com.ralvorio.ui.di;

import android.content.Context;

import com.ralvorio.ui.usecase.PasswordValidatorUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchUiModule_ProvidePasswordValidatorUseCaseFactory implements Factory {
  private final Provider contextProvider;

  @Override
  public PasswordValidatorUseCase get() {
    return providePasswordValidatorUseCase((Context) contextProvider.get());
  }

  public ArchUiModule_ProvidePasswordValidatorUseCaseFactory(Provider provider) {
    this.contextProvider = provider;
  }

  public static ArchUiModule_ProvidePasswordValidatorUseCaseFactory create(Provider provider) {
    return new ArchUiModule_ProvidePasswordValidatorUseCaseFactory(provider);
  }

  /**
   * The component calls this static method directly rather than through a factory instance, so
   * each component request builds a fresh use case from the module.
   */
  public static PasswordValidatorUseCase providePasswordValidatorUseCase(Context context) {
    PasswordValidatorUseCase providePasswordValidatorUseCase = ArchUiModule.INSTANCE.providePasswordValidatorUseCase(context);
    Preconditions.checkNotNullFromProvides(providePasswordValidatorUseCase);
    return providePasswordValidatorUseCase;
  }
}
