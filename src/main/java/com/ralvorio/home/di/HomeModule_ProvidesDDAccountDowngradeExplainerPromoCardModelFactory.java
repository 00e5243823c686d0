/*
 * Builds a DDAccountDowngradeExplainerPromoCardModel from a HomeCardModelParser. The parser comes
 * from a provider stored at construction and resolved on each get(). It is then handed to
 * HomeModule.INSTANCE through the static method, whose null check turns a null result into a
 * NullPointerException. Each create() returns a new factory bound to the given provider.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.base.HomeCardModelParser;
import com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard.DDAccountDowngradeExplainerPromoCardModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard.DDAccountDowngradeExplainerPromoCardModel}.
 *
 * <p>Creates instances of DDAccountDowngradeExplainerPromoCardModel
 */
public final class HomeModule_ProvidesDDAccountDowngradeExplainerPromoCardModelFactory implements Factory<DDAccountDowngradeExplainerPromoCardModel> {
  /**
   * Held as a provider rather than a parser, so the parser is obtained only when a model is
   * requested.
   */
  private final Provider<HomeCardModelParser> homeCardModelParserProvider;

  public HomeModule_ProvidesDDAccountDowngradeExplainerPromoCardModelFactory(
      Provider<HomeCardModelParser> homeCardModelParserProvider) {
    this.homeCardModelParserProvider = homeCardModelParserProvider;
  }

  @Override
  public DDAccountDowngradeExplainerPromoCardModel get() {
    return providesDDAccountDowngradeExplainerPromoCardModel(homeCardModelParserProvider.get());
  }

  public static HomeModule_ProvidesDDAccountDowngradeExplainerPromoCardModelFactory create(
      Provider<HomeCardModelParser> homeCardModelParserProvider) {
    return new HomeModule_ProvidesDDAccountDowngradeExplainerPromoCardModelFactory(homeCardModelParserProvider);
  }

  public static DDAccountDowngradeExplainerPromoCardModel providesDDAccountDowngradeExplainerPromoCardModel(
      HomeCardModelParser homeCardModelParser) {
    // The parser goes straight to the module; this class does not inspect it or check it for null.
    DDAccountDowngradeExplainerPromoCardModel model = HomeModule.INSTANCE.providesDDAccountDowngradeExplainerPromoCardModel(homeCardModelParser);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
