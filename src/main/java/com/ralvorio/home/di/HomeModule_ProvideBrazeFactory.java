package com.ralvorio.home.di;

import android.content.Context;

import com.braze.Braze;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for the object returned by provideBraze. It needs only a Context, resolved on
 * every get().
 */
public final class HomeModule_ProvideBrazeFactory implements Factory<Braze> {
  private final Provider<Context> contextProvider;

  public HomeModule_ProvideBrazeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return provideBraze(contextProvider.get());
  }

  public static HomeModule_ProvideBrazeFactory create(Provider<Context> contextProvider) {
    return new HomeModule_ProvideBrazeFactory(contextProvider);
  }

  public static Braze provideBraze(Context context) {
    Braze braze = HomeModule.INSTANCE.provideBraze(context);
    Preconditions.checkNotNullFromProvides(braze);
    return braze;
  }
}
