/*
 * Holds the repository provider that ViewArticleViewModel_Factory_Impl reads each time it creates
 * a view model.
 */
package com.ralvorio.support.zendesk.viewarticle.viewmodel;

import dagger.internal.Provider;

public final class ViewArticleViewModel_Factory {
  public final Provider repositoryProvider;

  public ViewArticleViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
