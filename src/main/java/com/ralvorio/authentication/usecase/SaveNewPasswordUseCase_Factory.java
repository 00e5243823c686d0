/*
 * Dagger factory that assembles SaveNewPasswordUseCase from three dependencies, the AaaRepository,
 * the AuthDataSource and the UserModelPrefs, each fetched from its own provider when get is
 * called.
 */
package com.ralvorio.authentication.usecase;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.repos.AaaRepository;
import com.ralvorio.data.authentication.sources.AuthDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveNewPasswordUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider authDataSourceProvider;

  public final Provider userModelPrefsProvider;

  public SaveNewPasswordUseCase_Factory(Provider repositoryProvider,
      Provider authDataSourceProvider, Provider userModelPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved in constructor order on every get call, and each cast is the only
    // check that its binding supplies the expected type.
    AaaRepository repository = (AaaRepository) repositoryProvider.get();
    AuthDataSource authDataSource = (AuthDataSource) authDataSourceProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) userModelPrefsProvider.get();
    return new SaveNewPasswordUseCase(repository, authDataSource, userModelPrefs);
  }
}
