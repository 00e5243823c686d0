/*
 * Dagger factory for AppRatingPresenter. get fetches the repository from its provider and passes
 * it to the static providesAppRatingPresenter. That method asks the AppRatingModule singleton for
 * the presenter and rejects a null result.
 */
package com.ralvorio.ratings.di;

import com.ralvorio.ratings.AppRatingPresenter;
import com.ralvorio.ratings.data.AppRatingRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRatingModule_ProvidesAppRatingPresenterFactory implements Factory {
  private final Provider appRatingRepositoryProvider;

  public AppRatingModule_ProvidesAppRatingPresenterFactory(
      Provider appRatingRepositoryProvider) {
    this.appRatingRepositoryProvider = appRatingRepositoryProvider;
  }

  @Override
  public AppRatingPresenter get() {
    // The repository provider is queried on every get call, and its value is cast to
    // AppRatingRepository.
    return providesAppRatingPresenter((AppRatingRepository) appRatingRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories here that share one
   * instance.
   */
  public static AppRatingModule_ProvidesAppRatingPresenterFactory create(
      Provider appRatingRepositoryProvider) {
    return new AppRatingModule_ProvidesAppRatingPresenterFactory(appRatingRepositoryProvider);
  }

  public static AppRatingPresenter providesAppRatingPresenter(
      AppRatingRepository appRatingRepository) {
    AppRatingPresenter presenter = AppRatingModule.INSTANCE.providesAppRatingPresenter(appRatingRepository);
    // A null presenter from the module throws NullPointerException here instead of being injected.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
