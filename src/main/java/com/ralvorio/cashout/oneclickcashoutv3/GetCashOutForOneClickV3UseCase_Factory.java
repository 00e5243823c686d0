/*
 * Creates GetCashOutForOneClickV3UseCase from eight providers. These cover the one-click cash-out
 * V3 data model, cash-out shared preferences, an OCC V3 repository, an account API data source and
 * four config-var objects. The constructor only stores the providers; nothing is resolved until
 * get runs, so building this factory does not construct any of those dependencies.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCashOutForOneClickV3UseCase_Factory implements Factory {
  /**
   * Yields a OneClickCashOutV3DataModel, the same type OneClickCashOutV3DataModel_Factory
   * produces.
   */
  public final Provider dataModel;

  public final Provider sharedPrefs;

  public final Provider fastrackConfigVars;

  public final Provider repository;

  public final Provider dataSource;

  public final Provider updatedOccEligibilityConfigVars;

  public final Provider minimumCashOutWheelAmountConfigVars;

  public final Provider maximizeOccAmountConfigVars;

  /**
   * Parameter order mirrors the use case constructor. Swapping two config-var providers would
   * still compile, because every field is a raw Provider, but get would then throw
   * ClassCastException.
   */
  public GetCashOutForOneClickV3UseCase_Factory(Provider dataModelProvider,
      Provider sharedPrefsProvider,
      Provider fastrackConfigVarsProvider,
      Provider repositoryProvider,
      Provider dataSourceProvider,
      Provider updatedOccEligibilityConfigVarsProvider,
      Provider minimumCashOutWheelAmountConfigVarsProvider,
      Provider maximizeOccAmountConfigVarsProvider) {
    this.dataModel = dataModelProvider;
    this.sharedPrefs = sharedPrefsProvider;
    this.fastrackConfigVars = fastrackConfigVarsProvider;
    this.repository = repositoryProvider;
    this.dataSource = dataSourceProvider;
    this.updatedOccEligibilityConfigVars = updatedOccEligibilityConfigVarsProvider;
    this.minimumCashOutWheelAmountConfigVars = minimumCashOutWheelAmountConfigVarsProvider;
    this.maximizeOccAmountConfigVars = maximizeOccAmountConfigVarsProvider;
  }

  /**
   * Returns a new use case on each call, resolving all eight providers left to right in argument
   * order.
   */
  @Override
  public final Object get() {
    return new GetCashOutForOneClickV3UseCase((OneClickCashOutV3DataModel) dataModel.get(), (CashOutSharedPrefs) sharedPrefs.get(), (FastrackConfigVars) fastrackConfigVars.get(), (OccV3ForHdmRepository) repository.get(), (RalvorioAccountApiDataSource) dataSource.get(), (UpdatedOccV3EligibilityCriteriaConfigVars) updatedOccEligibilityConfigVars.get(), (MinimumCashOutWheelAmountConfigVars) minimumCashOutWheelAmountConfigVars.get(), (MaximizeOccAmountConfigVars) maximizeOccAmountConfigVars.get());
  }
}
