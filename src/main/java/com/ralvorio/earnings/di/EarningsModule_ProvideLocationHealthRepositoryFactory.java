/*
 * Creates the location health repository from an Android Context taken from the stored provider,
 * and rejects a null module result with NullPointerException.
 */
package com.ralvorio.earnings.di;

import android.content.Context;

import com.ralvorio.earnings.info.data.LocationHealthRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsModule_ProvideLocationHealthRepositoryFactory implements Factory {
  private final Provider contextProvider;

  @Override
  public LocationHealthRepository get() {
    // The cast assumes the provider is bound to a Context. Any other type fails here with
    // ClassCastException.
    return provideLocationHealthRepository((Context) contextProvider.get());
  }

  public EarningsModule_ProvideLocationHealthRepositoryFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EarningsModule_ProvideLocationHealthRepositoryFactory create(
      Provider contextProvider) {
    return new EarningsModule_ProvideLocationHealthRepositoryFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context, skipping the provider lookup.
   */
  public static LocationHealthRepository provideLocationHealthRepository(Context context) {
    LocationHealthRepository repository = EarningsModule.INSTANCE.provideLocationHealthRepository(context);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
