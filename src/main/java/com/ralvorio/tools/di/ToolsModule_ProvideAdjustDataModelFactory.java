/*
 * Builds an AdjustDataModel from a SharedPrefsRepository. get pulls the repository from the
 * injected provider at call time and passes it to ToolsModule.INSTANCE, whose result must be
 * non-null.
 */
package com.ralvorio.tools.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.tools.analytics.adjust.AdjustDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolsModule_ProvideAdjustDataModelFactory implements Factory<AdjustDataModel> {
  private final Provider<SharedPrefsRepository> sharedPrefsRepoProvider;

  @Override
  public AdjustDataModel get() {
    // The repository is fetched again on every get, so each call sees whatever the provider
    // returns at that moment rather than a value captured at construction.
    return provideAdjustDataModel(sharedPrefsRepoProvider.get());
  }

  public ToolsModule_ProvideAdjustDataModelFactory(Provider<SharedPrefsRepository> sharedPrefsRepoProvider) {
    this.sharedPrefsRepoProvider = sharedPrefsRepoProvider;
  }

  public static ToolsModule_ProvideAdjustDataModelFactory create(
      Provider<SharedPrefsRepository> sharedPrefsRepoProvider) {
    return new ToolsModule_ProvideAdjustDataModelFactory(sharedPrefsRepoProvider);
  }

  public static AdjustDataModel provideAdjustDataModel(SharedPrefsRepository sharedPrefsRepo) {
    AdjustDataModel model = ToolsModule.INSTANCE.provideAdjustDataModel(sharedPrefsRepo);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
