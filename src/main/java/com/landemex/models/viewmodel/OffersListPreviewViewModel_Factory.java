/*
 * Supplies OffersListPreviewViewModel instances as a Dagger Factory. It stores three providers at
 * construction, and each get() call pulls one value from each, casts it, and passes the user
 * prefs, app event repository and reset-state use case to the view model constructor in that
 * order.
 */
package com.landemex.models.viewmodel;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersListPreviewViewModel_Factory implements Factory {
  public final Provider userPrefsProvider;

  public final Provider appEventRepositoryProvider;

  public final Provider resetUseCaseProvider;

  public OffersListPreviewViewModel_Factory(Provider userPrefsProvider,
      Provider appEventRepositoryProvider, Provider resetUseCaseProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
  }

  /**
   * Builds a new view model on every call. Only the providers decide whether its three
   * dependencies are shared or fresh.
   */
  @Override
  public final Object get() {
    UserModelPrefs userModelPrefs = (UserModelPrefs) userPrefsProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) appEventRepositoryProvider.get();
    ResetOffersListPreviewStateUseCase resetUseCase = (ResetOffersListPreviewStateUseCase) resetUseCaseProvider.get();
    return new OffersListPreviewViewModel(userModelPrefs, appEventRepository, resetUseCase);
  }
}
