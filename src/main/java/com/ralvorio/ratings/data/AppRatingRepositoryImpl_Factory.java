/*
 * Dagger factory for the repository implementation. get pulls five dependencies from their
 * providers and passes them, in constructor order, to a new AppRatingRepositoryImpl: config vars,
 * shared-prefs repository, clock, logger manager and Json serializer.
 */
package com.ralvorio.ratings.data;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class AppRatingRepositoryImpl_Factory implements Factory {
  public final Provider configVarsProvider;

  public final Provider sharedPrefsRepositoryProvider;

  public final Provider clockProvider;

  public final Provider loggerManagerProvider;

  public final Provider jsonProvider;

  public AppRatingRepositoryImpl_Factory(Provider configVarsProvider,
      Provider sharedPrefsRepositoryProvider, Provider clockProvider,
      Provider loggerManagerProvider, Provider jsonProvider) {
    this.configVarsProvider = configVarsProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.clockProvider = clockProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public final Object get() {
    // Each provider is resolved on every get call, not in the constructor. If a provider is bound
    // to a value of another type, the cast fails with ClassCastException.
    AppRatingConfigVars configVars = (AppRatingConfigVars) configVarsProvider.get();
    SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) sharedPrefsRepositoryProvider.get();
    ClockProvider clock = (ClockProvider) clockProvider.get();
    LoggerManager loggerManager = (LoggerManager) loggerManagerProvider.get();
    Json json = (Json) jsonProvider.get();
    // The five arguments have five distinct static types, so passing them in the wrong order would
    // not compile.
    return new AppRatingRepositoryImpl(configVars, sharedPrefsRepository, clock, loggerManager, json);
  }
}
