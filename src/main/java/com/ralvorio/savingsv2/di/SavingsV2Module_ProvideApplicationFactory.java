/*
 * Dagger factory that resolves the Application from a Context supplied by its provider. get
 * fetches the context on every call and delegates to SavingsV2Module's singleton. A null
 * Application from the module fails the null check rather than being injected.
 */
package com.ralvorio.savingsv2.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsV2Module_ProvideApplicationFactory implements Factory {
  private final Provider contextProvider;

  public SavingsV2Module_ProvideApplicationFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    return provideApplication((Context) contextProvider.get());
  }

  public static SavingsV2Module_ProvideApplicationFactory create(
      Provider contextProvider) {
    return new SavingsV2Module_ProvideApplicationFactory(contextProvider);
  }

  public static Application provideApplication(Context context) {
    Application application = SavingsV2Module.INSTANCE.provideApplication(context);
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
