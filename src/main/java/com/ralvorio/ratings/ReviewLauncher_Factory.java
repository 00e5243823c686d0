/*
 * Creates a ReviewLauncher by resolving the app rating manager, rating config vars, in-app review
 * manager provider and logger manager from their providers on each get().
 */
package com.ralvorio.ratings;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.ratings.data.AppRatingConfigVars;
import com.ralvorio.ratings.data.InAppReviewManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewLauncher_Factory implements Factory {
  public final Provider appRatingManagerProvider;

  public final Provider configVarsProvider;

  public final Provider inAppReviewManagerProvider;

  public final Provider loggerManagerProvider;

  public ReviewLauncher_Factory(Provider appRatingManagerProvider,
      Provider configVarsProvider,
      Provider inAppReviewManagerProvider,
      Provider loggerManagerProvider) {
    this.appRatingManagerProvider = appRatingManagerProvider;
    this.configVarsProvider = configVarsProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  /**
   * Every call builds a new ReviewLauncher. Whether launchers share an AppRatingManager depends on
   * how appRatingManagerProvider is scoped, since AppRatingManagerImpl_Factory on its own creates
   * a new manager each time.
   */
  @Override
  public final Object get() {
    return new ReviewLauncher((AppRatingManager) appRatingManagerProvider.get(), (AppRatingConfigVars) configVarsProvider.get(), (InAppReviewManagerProvider) inAppReviewManagerProvider.get(), (LoggerManager) loggerManagerProvider.get());
  }
}
