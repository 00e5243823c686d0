package com.ralvorio.savingsv2.autosave;

/**
 * Holds the three providers only; SetUpAutoSaveViewModel_Factory_Impl reads them and adds the
 * per-call arguments.
 */
public final class SetUpAutoSaveViewModel_Factory {
  public final dagger.internal.d repoProvider;
  public final dagger.internal.d useCasesProvider;
  public final dagger.internal.d contextProvider;

  public SetUpAutoSaveViewModel_Factory(dagger.internal.d repoProvider, dagger.internal.d useCasesProvider, dagger.internal.d contextProvider) {
    this.repoProvider = repoProvider;
    this.useCasesProvider = useCasesProvider;
    this.contextProvider = contextProvider;
  }
}
