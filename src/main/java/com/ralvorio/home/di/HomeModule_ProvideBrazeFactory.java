/*
 * Supplies the IBraze instance that HomeModule builds from an Android Context. The Context is
 * resolved only inside get(), and a null result from the module is refused.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.braze.IBraze;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideBrazeFactory implements Factory<IBraze> {
  private final Provider<Context> contextProvider;

  public HomeModule_ProvideBrazeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IBraze get() {
    // Takes a Context from the Provider on each call. Which Context arrives, for example an
    // application or an activity context, depends on the graph's binding.
    return provideBraze(contextProvider.get());
  }

  public static HomeModule_ProvideBrazeFactory create(Provider<Context> contextProvider) {
    return new HomeModule_ProvideBrazeFactory(contextProvider);
  }

  public static IBraze provideBraze(Context context) {
    // Throws NullPointerException when the module returns null, because checkNotNullFromProvides
    // runs on the result before it is returned.
    IBraze braze = HomeModule.INSTANCE.provideBraze(context);
    Preconditions.checkNotNullFromProvides(braze);
    return braze;
  }
}
