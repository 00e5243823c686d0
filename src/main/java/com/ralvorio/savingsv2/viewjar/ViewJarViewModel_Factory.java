/*
 * Holds the five providers a ViewJarViewModel needs but builds nothing itself;
 * ViewJarViewModel_Factory_Impl reads these fields to assemble the view model when asked.
 */
package com.ralvorio.savingsv2.viewjar;

import dagger.internal.Provider;

public final class ViewJarViewModel_Factory {
  public final Provider uiRepoProvider;

  public final Provider validJarNameUseCaseProvider;

  public final Provider renameJarUseCaseProvider;

  public final Provider savingsJarRepoProvider;

  public final Provider configVarsProvider;

  /**
   * The providers are stored as given and are not called here, so creating this factory obtains no
   * dependencies.
   */
  public ViewJarViewModel_Factory(
      Provider uiRepoProvider,
      Provider validJarNameUseCaseProvider,
      Provider renameJarUseCaseProvider,
      Provider savingsJarRepoProvider,
      Provider configVarsProvider) {
    this.uiRepoProvider = uiRepoProvider;
    this.validJarNameUseCaseProvider = validJarNameUseCaseProvider;
    this.renameJarUseCaseProvider = renameJarUseCaseProvider;
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
