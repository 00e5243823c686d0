/*
 * Produces SharedPreferences from InternalCoreModule for a given Context. The factory keeps a
 * Context provider rather than a Context, and reads it at each get instead of at construction. The
 * static method lets callers that already hold a context skip the provider entirely.
 */
package com.ralvorio.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalCoreModule_ProvidesEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final InternalCoreModule module;

  private final Provider<Context> contextProvider;

  public InternalCoreModule_ProvidesEncryptedSharedPreferencesFactory(InternalCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved here, on each call; with DaggerCoreComponent's InstanceFactory,
    // every call sees the same application context.
    return providesEncryptedSharedPreferences(module, contextProvider.get());
  }

  public static InternalCoreModule_ProvidesEncryptedSharedPreferencesFactory create(
      InternalCoreModule module, Provider<Context> contextProvider) {
    return new InternalCoreModule_ProvidesEncryptedSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesEncryptedSharedPreferences(
      InternalCoreModule instance, Context context) {
    SharedPreferences preferences = instance.providesEncryptedSharedPreferences(context);
    // Throws a NullPointerException if the module returns null preferences.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
