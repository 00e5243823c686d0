/*
 * Creates article view models by combining an injected repository with per-call arguments. The
 * article item and saved state come from the caller, and the repository comes from the wrapped
 * factory's provider.
 */
package com.ralvorio.support.zendesk.viewarticle.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem;
import com.ralvorio.support.zendesk.viewarticle.repository.ViewArticleRepository;

public final class ViewArticleViewModel_Factory_Impl implements ViewArticleViewModel.Factory {
  public final ViewArticleViewModel_Factory factory;

  public ViewArticleViewModel_Factory_Impl(ViewArticleViewModel_Factory viewArticleViewModelFactory) {
    this.factory = viewArticleViewModelFactory;
  }

  @Override
  public final ViewArticleViewModel create(ArticleItem articleItem, SavedStateHandle stateHandle) {
    // The provider is queried on every create call, so whether view models share one repository
    // depends on how that provider is bound.
    ViewArticleRepository viewArticleRepository = (ViewArticleRepository) this.factory.repositoryProvider.get();
    return new ViewArticleViewModel(viewArticleRepository, articleItem, stateHandle);
  }
}
