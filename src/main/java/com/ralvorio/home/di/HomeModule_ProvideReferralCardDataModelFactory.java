/*
 * Provides a ReferralCardDataModel rather than a card provider, built from a HomeCardModelParser
 * and the referral config vars. get() resolves both providers on each call and hands them to the
 * static method. That method obtains the model from HomeModule's INSTANCE and rejects a null
 * result.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.home.data.base.HomeCardModelParser;
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Its Factory type is the concrete ReferralCardDataModel with no wildcard, unlike the
 * card-provider factories in the same package.
 */
public final class HomeModule_ProvideReferralCardDataModelFactory implements Factory<ReferralCardDataModel> {
  private final Provider<HomeCardModelParser> homeCardModelParserProvider;

  private final Provider<ReferralConfigVars> referralConfigVarsProvider;

  public HomeModule_ProvideReferralCardDataModelFactory(
      Provider<HomeCardModelParser> homeCardModelParserProvider,
      Provider<ReferralConfigVars> referralConfigVarsProvider) {
    this.homeCardModelParserProvider = homeCardModelParserProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
  }

  @Override
  public ReferralCardDataModel get() {
    return provideReferralCardDataModel(homeCardModelParserProvider.get(), referralConfigVarsProvider.get());
  }

  public static HomeModule_ProvideReferralCardDataModelFactory create(
      Provider<HomeCardModelParser> homeCardModelParserProvider,
      Provider<ReferralConfigVars> referralConfigVarsProvider) {
    return new HomeModule_ProvideReferralCardDataModelFactory(homeCardModelParserProvider, referralConfigVarsProvider);
  }

  public static ReferralCardDataModel provideReferralCardDataModel(
      HomeCardModelParser homeCardModelParser, ReferralConfigVars referralConfigVars) {
    ReferralCardDataModel model = HomeModule.INSTANCE.provideReferralCardDataModel(homeCardModelParser, referralConfigVars);
    // A null model from HomeModule fails here with NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
