/*
 * Supplies the SharedPrefsRepository from ProvidingModule.INSTANCE and rejects a null result. All
 * callers share one factory object.
 */
package com.ralvorio.data.carinsurance.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_ProvideSharedPrefsRepositoryFactory implements Factory<SharedPrefsRepository> {
  @Override
  public SharedPrefsRepository get() {
    return provideSharedPrefsRepository();
  }

  public static ProvidingModule_ProvideSharedPrefsRepositoryFactory create() {
    // The holder class is loaded on first access, so every create() call returns the same factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static SharedPrefsRepository provideSharedPrefsRepository() {
    SharedPrefsRepository repository = ProvidingModule.INSTANCE.provideSharedPrefsRepository();
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  public static final class InstanceHolder {
    static final ProvidingModule_ProvideSharedPrefsRepositoryFactory INSTANCE = new ProvidingModule_ProvideSharedPrefsRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
