/*
 * Stores the two Dagger providers, one for the savings jar repo and one for the ghost-jar-info use
 * case. The assisted factory implementation reads them each time it creates a use case.
 */
package com.ralvorio.savingsv2.createnewjar.usecases;

import dagger.internal.Provider;

public final class CreateNewJarUseCaseImpl_Factory {
  public final Provider savingsJarRepoProvider;

  public final Provider getGhostJarInfoUseCaseProvider;

  public CreateNewJarUseCaseImpl_Factory(Provider savingsJarRepoProvider,
      Provider getGhostJarInfoUseCaseProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.getGhostJarInfoUseCaseProvider = getGhostJarInfoUseCaseProvider;
  }
}
