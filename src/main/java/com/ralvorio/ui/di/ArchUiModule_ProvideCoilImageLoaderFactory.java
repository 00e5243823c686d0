/*
 * Dagger factory for CoilImageLoader: get() reads a Context from the provider and delegates to the
 * static method, which builds the loader through the ArchUiModule singleton.
 */
package com.ralvorio.ui.di;

import android.content.Context;

import com.ralvorio.ui.util.images.CoilImageLoader;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchUiModule_ProvideCoilImageLoaderFactory implements Factory {
  private final Provider contextProvider;

  public ArchUiModule_ProvideCoilImageLoaderFactory(Provider provider) {
    this.contextProvider = provider;
  }

  public static ArchUiModule_ProvideCoilImageLoaderFactory create(Provider provider) {
    return new ArchUiModule_ProvideCoilImageLoaderFactory(provider);
  }

  /**
   * DaggerArchUiComponent calls this static method directly with a checked Context, without
   * creating a factory. A null result from the module throws NullPointerException.
   */
  public static CoilImageLoader provideCoilImageLoader(Context context) {
    CoilImageLoader provideCoilImageLoader = ArchUiModule.INSTANCE.provideCoilImageLoader(context);
    Preconditions.checkNotNullFromProvides(provideCoilImageLoader);
    return provideCoilImageLoader;
  }

  @Override
  public CoilImageLoader get() {
    return provideCoilImageLoader((Context) this.contextProvider.get());
  }
}
