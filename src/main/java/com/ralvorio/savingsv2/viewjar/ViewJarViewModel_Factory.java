package com.ralvorio.savingsv2.viewjar;

import dagger.internal.d;

/**
 * Only stores the five providers; ViewJarViewModel_Factory_Impl reads them in create, so nothing
 * is fetched here.
 */
public final class ViewJarViewModel_Factory {
  public final d uiRepoProvider;

  public final d validJarNameUseCaseProvider;

  public final d renameJarUseCaseProvider;

  public final d savingsJarRepoProvider;

  public final d configVarsProvider;

  public ViewJarViewModel_Factory(
      d uiRepoProvider,
      d validJarNameUseCaseProvider,
      d renameJarUseCaseProvider,
      d savingsJarRepoProvider,
      d configVarsProvider) {
    this.uiRepoProvider = uiRepoProvider;
    this.validJarNameUseCaseProvider = validJarNameUseCaseProvider;
    this.renameJarUseCaseProvider = renameJarUseCaseProvider;
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
