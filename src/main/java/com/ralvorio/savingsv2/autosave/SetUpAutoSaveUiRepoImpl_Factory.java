/*
 * Dagger factory holding five providers, which builds a new SetUpAutoSaveUiRepoImpl from them on
 * each get call. Every get asks each provider for a value again, so whether repos share
 * dependencies depends on how those providers are scoped.
 */
package com.ralvorio.savingsv2.autosave;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCases;
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCase;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;
import com.ralvorio.savingsv2.common.usecases.user.GetUserEmployerInfoUseCase;
import dagger.internal.Provider;

public final class SetUpAutoSaveUiRepoImpl_Factory implements dagger.internal.Factory {
  public final Provider savingsJarRepoProvider;
  public final Provider setUpUseCasesProvider;
  public final Provider ghostJarInfoProvider;
  public final Provider userAccountInfoProvider;
  public final Provider userEmployerInfoProvider;

  /**
   * Providers are stored as given with no null check; a null provider fails only when get is
   * called.
   */
  public SetUpAutoSaveUiRepoImpl_Factory(Provider savingsJarRepoProvider, Provider setUpUseCasesProvider, Provider ghostJarInfoProvider, Provider userAccountInfoProvider, Provider userEmployerInfoProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.setUpUseCasesProvider = setUpUseCasesProvider;
    this.ghostJarInfoProvider = ghostJarInfoProvider;
    this.userAccountInfoProvider = userAccountInfoProvider;
    this.userEmployerInfoProvider = userEmployerInfoProvider;
  }

  @Override
  public final Object get() {
    // The providers are raw, so each result is cast in constructor order: jar repo, set-up use
    // cases, ghost jar info, account info, then employer info. A provider bound to the wrong type
    // throws ClassCastException here.
    return new SetUpAutoSaveUiRepoImpl((SavingsJarRepo) this.savingsJarRepoProvider.get(), (SetUpAutoSaveUseCases) this.setUpUseCasesProvider.get(), (GetGhostJarInfoUseCase) this.ghostJarInfoProvider.get(), (GetUserAccountInfoUseCase) this.userAccountInfoProvider.get(), (GetUserEmployerInfoUseCase) this.userEmployerInfoProvider.get());
  }
}
