/*
 * A Dagger factory that builds a SavingsUserModel on every get call from a shared preferences
 * repository, a JSON serializer and savings config vars, each taken from its provider. Several
 * factories in this code take a SavingsUserModel provider, and this get never reuses an instance.
 * Whether those consumers share one user model therefore depends on how this factory is wrapped,
 * not on this class.
 */
package com.ralvorio.savings.utils;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsUserModel_Factory implements Factory<SavingsUserModel> {
  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  public final Provider<SavingsConfigVars> configVarsProvider;

  // ================================================
  // Constructor
  // ================================================
  public SavingsUserModel_Factory(Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<JsonSerializer> jsonSerializerProvider, Provider<SavingsConfigVars> configVarsProvider) {
    // Only references are stored; no provider is called until get.
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public SavingsUserModel get() {
    // ================================================
    // Get dependencies from providers
    // ================================================
    SharedPrefsRepository sharedPrefsRepository = sharedPrefsRepositoryProvider.get();
    // Providers are called in the constructor's parameter order. A throwing provider stops
    // construction, and the exception reaches the caller.
    JsonSerializer jsonSerializer = jsonSerializerProvider.get();
    SavingsConfigVars configVars = configVarsProvider.get();

    // ================================================
    // Create new instance of SavingsUserModel
    // ================================================
    SavingsUserModel instance = new SavingsUserModel(
        sharedPrefsRepository, jsonSerializer, configVars);
    // A new user model is built on each call.
    return instance;
  }
}
