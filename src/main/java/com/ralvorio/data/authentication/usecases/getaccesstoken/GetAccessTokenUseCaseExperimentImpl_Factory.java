/*
 * Assembles GetAccessTokenUseCaseExperimentImpl from user preferences, the auth configuration
 * repository, three GetAccessTokenUseCase variants and a set-login-attempt use case. get() passes
 * a fixed key to buildUseCase, which reads all six providers in order and calls the constructor;
 * dispatch exposes the same switch for any key.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.repos.AuthConfigurationRepository;
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class GetAccessTokenUseCaseExperimentImpl_Factory implements Factory {
  public final Provider<UserModelPrefs> userPrefsProvider;

  public final Provider<AuthConfigurationRepository> configRepoProvider;

  /**
   * The V3, V4 and V5 providers share one type, so mixing them up in the constructor still
   * compiles and no cast or type check in this class catches it; only their position tells them
   * apart.
   */
  public final Provider<GetAccessTokenUseCase> getAccessTokenV3Provider;

  public final Provider<GetAccessTokenUseCase> getAccessTokenV4Provider;

  public final Provider<GetAccessTokenUseCase> getAccessTokenV5Provider;

  public final Provider<SetLoginAttemptUseCase> setLoginAttemptProvider;

  public GetAccessTokenUseCaseExperimentImpl_Factory(Provider<UserModelPrefs> userPrefsProvider,
      Provider<AuthConfigurationRepository> configRepoProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenV3Provider,
      Provider<GetAccessTokenUseCase> getAccessTokenV4Provider,
      Provider<GetAccessTokenUseCase> getAccessTokenV5Provider,
      Provider<SetLoginAttemptUseCase> setLoginAttemptProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.configRepoProvider = configRepoProvider;
    this.getAccessTokenV3Provider = getAccessTokenV3Provider;
    this.getAccessTokenV4Provider = getAccessTokenV4Provider;
    this.getAccessTokenV5Provider = getAccessTokenV5Provider;
    this.setLoginAttemptProvider = setLoginAttemptProvider;
  }

  private Object buildUseCase(int key, Object... arr) {
    // The divisor depends on DispatchKeys.dispatchKey() at call time, so the same key can select a
    // different branch if that value changes.
    switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
        case 1857:
        UserModelPrefs prefs = userPrefsProvider.get();
        AuthConfigurationRepository configRepo = configRepoProvider.get();
        // All three variants are fetched on every matching build, each from its own provider.
        GetAccessTokenUseCase getAccessTokenV3 = getAccessTokenV3Provider.get();
        GetAccessTokenUseCase getAccessTokenV4 = getAccessTokenV4Provider.get();
        GetAccessTokenUseCase getAccessTokenV5 = getAccessTokenV5Provider.get();
        SetLoginAttemptUseCase setLoginAttempt = setLoginAttemptProvider.get();
        return new GetAccessTokenUseCaseExperimentImpl(prefs, configRepo, getAccessTokenV3, getAccessTokenV4, getAccessTokenV5, setLoginAttempt);

    }
    return null;
  }

  @Override
  public Object get() {
    // Returns null rather than throwing when the remainder does not match the case label.
    return buildUseCase(346217);
  }

  public Object dispatch(int key, Object... obj) {
    return buildUseCase(key, obj);
  }
}
