/*
 * Builds EncryptedStorage from InternalCoreModule and hands it a Lazy over the preferences
 * provider instead of the preferences themselves. The preferences are therefore not created until
 * the storage first asks for them.
 */
package com.ralvorio.core.di;

import android.content.SharedPreferences;

import com.ralvorio.core.data.security.EncryptedStorage;
import dagger.internal.Preconditions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalCoreModule_ProvidesEncryptedStorageFactory implements Factory<EncryptedStorage> {
  private final InternalCoreModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public InternalCoreModule_ProvidesEncryptedStorageFactory(InternalCoreModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EncryptedStorage get() {
    // DoubleCheck.lazy memoizes: the first get on the Lazy calls prefsProvider, and later gets
    // return that value. Each factory get makes a new Lazy, but when prefsProvider is itself
    // DoubleCheck-wrapped, they all resolve to one preferences instance.
    return providesEncryptedStorage(module, DoubleCheck.lazy(prefsProvider));
  }

  public static InternalCoreModule_ProvidesEncryptedStorageFactory create(
      InternalCoreModule module, Provider<SharedPreferences> prefsProvider) {
    return new InternalCoreModule_ProvidesEncryptedStorageFactory(module, prefsProvider);
  }

  public static EncryptedStorage providesEncryptedStorage(InternalCoreModule instance,
      Lazy<SharedPreferences> preferencesLazy) {
    EncryptedStorage storage = instance.providesEncryptedStorage(preferencesLazy);
    // Throws a NullPointerException if the module returns null storage.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
