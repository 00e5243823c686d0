/*
 * Dagger factory that builds GetHomeNavigationDecisionUseCaseImpl around the use case that reports
 * whether categorized home is enabled.
 */
package com.ralvorio.home.categorized.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeNavigationDecisionUseCaseImpl_Factory implements Factory {
  public final Provider<GetIsCategorizedHomeEnabledUseCase> getIsCategorizedHomeEnabledUseCaseProvider;

  public GetHomeNavigationDecisionUseCaseImpl_Factory(
      Provider<GetIsCategorizedHomeEnabledUseCase> getIsCategorizedHomeEnabledUseCaseProvider) {
    this.getIsCategorizedHomeEnabledUseCaseProvider = getIsCategorizedHomeEnabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried on every call, and each call returns a new use case instance.
    return new GetHomeNavigationDecisionUseCaseImpl(getIsCategorizedHomeEnabledUseCaseProvider.get());
  }
}
