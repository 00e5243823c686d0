/*
 * Holds the providers for a tracking manager, a context and an access-token use case, which
 * StatementPreviewViewModel_Factory_Impl reads each time it creates a view model.
 */
package com.ralvorio.statements.viewmodel;

import dagger.internal.Provider;

public final class StatementPreviewViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider contextProvider;

  public final Provider getAccessTokenUseCaseProvider;

  public StatementPreviewViewModel_Factory(Provider trackingManagerProvider,
      Provider contextProvider,
      Provider getAccessTokenUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.contextProvider = contextProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
  }
}
