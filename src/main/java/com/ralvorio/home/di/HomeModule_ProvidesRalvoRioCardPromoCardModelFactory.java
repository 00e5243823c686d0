/*
 * Builds a RalvoRioCardPromoCardModel from RalvoRioCardPromoCardConfigVars. The constructor stores
 * the provider, and get() resolves the config vars and passes them to the static method. That
 * method calls HomeModule.INSTANCE and throws NullPointerException if the module returns null.
 * Each create() call returns a new factory bound to the provider it receives.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment.RalvoRioCardPromoCardModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment.RalvoRioCardPromoCardModel}.
 *
 * <p>Creates instances of RalvoRioCardPromoCardModel
 */
public final class HomeModule_ProvidesRalvoRioCardPromoCardModelFactory implements Factory<RalvoRioCardPromoCardModel> {
  /**
   * Resolved in get(), so the config vars are obtained only when a model is requested.
   */
  private final Provider<RalvoRioCardPromoCardConfigVars> configVarsProvider;

  public HomeModule_ProvidesRalvoRioCardPromoCardModelFactory(
      Provider<RalvoRioCardPromoCardConfigVars> configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public RalvoRioCardPromoCardModel get() {
    return providesRalvoRioCardPromoCardModel(configVarsProvider.get());
  }

  public static HomeModule_ProvidesRalvoRioCardPromoCardModelFactory create(
      Provider<RalvoRioCardPromoCardConfigVars> configVarsProvider) {
    return new HomeModule_ProvidesRalvoRioCardPromoCardModelFactory(configVarsProvider);
  }

  public static RalvoRioCardPromoCardModel providesRalvoRioCardPromoCardModel(
      RalvoRioCardPromoCardConfigVars configVars) {
    // The config vars reach the module unchanged; only the returned model is checked for null.
    RalvoRioCardPromoCardModel model = HomeModule.INSTANCE.providesRalvoRioCardPromoCardModel(configVars);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
