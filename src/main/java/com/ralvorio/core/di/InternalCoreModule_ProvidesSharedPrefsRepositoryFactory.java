/*
 * Exposes InternalCoreModule's shared-prefs repository method as a Factory bound to one module
 * instance. get asks the module each time; DaggerCoreComponent wraps this factory in DoubleCheck
 * to keep one repository.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InternalCoreModule_ProvidesSharedPrefsRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final InternalCoreModule module;

  public InternalCoreModule_ProvidesSharedPrefsRepositoryFactory(InternalCoreModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefsRepository get() {
    return providesSharedPrefsRepository(module);
  }

  public static InternalCoreModule_ProvidesSharedPrefsRepositoryFactory create(
      InternalCoreModule module) {
    return new InternalCoreModule_ProvidesSharedPrefsRepositoryFactory(module);
  }

  public static SharedPrefsRepository providesSharedPrefsRepository(InternalCoreModule instance) {
    SharedPrefsRepository repository = instance.providesSharedPrefsRepository();
    // Throws a NullPointerException if the module returns no repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
