package com.ralvorio.support.zendesk.viewarticle.viewmodel;

import dagger.internal.d;

/**
 * Holds only the repository provider; ViewArticleViewModel_Factory_Impl reads it on every create
 * call.
 */
public final class ViewArticleViewModel_Factory {
  public final d repositoryProvider;

  public ViewArticleViewModel_Factory(d repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
