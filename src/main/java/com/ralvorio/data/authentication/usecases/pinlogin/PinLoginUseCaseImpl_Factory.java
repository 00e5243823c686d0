/*
 * Builds a PinLoginUseCaseImpl for Dagger from four held providers. The constructor only stores
 * them, and each get() resolves every provider once and passes the values to a new instance.
 */
package com.ralvorio.data.authentication.usecases.pinlogin;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.sources.AuthDataSource;
import com.ralvorio.data.authentication.sources.InternalAuthDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PinLoginUseCaseImpl_Factory implements Factory<PinLoginUseCaseImpl> {
  public final Provider<AuthDataSource> authDataSourceProvider;

  public final Provider<InternalAuthDataSource> internalAuthDataSourceProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  /**
   * Calls none of the providers, so a dependency that fails to build only fails later, inside
   * get(); a null provider is accepted here and only surfaces as a NullPointerException when get()
   * runs.
   */
  public PinLoginUseCaseImpl_Factory(Provider<AuthDataSource> authDataSourceProvider,
      Provider<InternalAuthDataSource> internalAuthDataSourceProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
    this.internalAuthDataSourceProvider = internalAuthDataSourceProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
  }

  @Override
  public PinLoginUseCaseImpl get() {
    // Arguments resolve left to right, auth data source first and config vars last, in the
    // parameter order of the use case constructor.
    return new PinLoginUseCaseImpl(authDataSourceProvider.get(), internalAuthDataSourceProvider.get(), userModelPrefsProvider.get(), authenticationConfigVarsProvider.get());
  }
}
