/*
 * Holds the repo, use-case and context providers that SetUpAutoSaveViewModel_Factory_Impl reads
 * each time it creates a view model; this class builds nothing itself.
 */
package com.ralvorio.savingsv2.autosave;

import dagger.internal.Provider;

public final class SetUpAutoSaveViewModel_Factory {
  public final Provider repoProvider;
  public final Provider useCasesProvider;
  public final Provider contextProvider;

  public SetUpAutoSaveViewModel_Factory(Provider repoProvider, Provider useCasesProvider, Provider contextProvider) {
    this.repoProvider = repoProvider;
    this.useCasesProvider = useCasesProvider;
    this.contextProvider = contextProvider;
  }
}
