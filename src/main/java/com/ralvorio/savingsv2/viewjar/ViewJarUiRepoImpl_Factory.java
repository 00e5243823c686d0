/*
 * Dagger factory that creates a ViewJarUiRepoImpl from a SavingsJarRepo provider and a
 * ViewJarConfigVars provider.
 */
package com.ralvorio.savingsv2.viewjar;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVars;

import dagger.internal.Provider;

public final class ViewJarUiRepoImpl_Factory implements dagger.internal.Factory {
  public final Provider savingsJarRepoProvider;

  public final Provider configVarsProvider;

  public ViewJarUiRepoImpl_Factory(Provider savingsJarRepoProvider,
      Provider configVarsProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    // Each get() builds a new instance and fetches both dependencies from their providers at that
    // moment.
    return new ViewJarUiRepoImpl((SavingsJarRepo) savingsJarRepoProvider.get(), (ViewJarConfigVars) configVarsProvider.get());
  }
}
