/*
 * Holds the jar-name validation provider and the Context provider for
 * CreateNewJarViewModel_Factory_Impl, which reads these public fields directly. This class has no
 * method that builds a view model itself.
 */
package com.ralvorio.savingsv2.createnewjar;

import android.content.Context;

import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCase;

import dagger.internal.Provider;

public final class CreateNewJarViewModel_Factory {
  public final Provider<ValidJarNameUseCase> validJarNameUseCaseProvider;

  public final Provider<Context> contextProvider;

  public CreateNewJarViewModel_Factory(Provider<ValidJarNameUseCase> validJarNameUseCaseProvider,
      Provider<Context> contextProvider) {
    this.validJarNameUseCaseProvider = validJarNameUseCaseProvider;
    this.contextProvider = contextProvider;
  }
}
