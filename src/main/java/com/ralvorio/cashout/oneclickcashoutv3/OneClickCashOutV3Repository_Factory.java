/*
 * Creates OneClickCashOutV3Repository from nine providers. They supply the V3 data model, cash-out
 * success strings, cash-out shared preferences and a maximize-amount scenario use case. The
 * remaining five supply config vars for GoPass, E32, updated OCC V3 eligibility, maximize OCC
 * amount and cash-out link. Providers are stored at construction and resolved only inside get.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel;
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OneClickCashOutV3Repository_Factory implements Factory {
  /**
   * Provides the same OneClickCashOutV3DataModel type that GetCashOutForOneClickV3UseCase_Factory
   * consumes, so both the repository and that use case depend on this data model type.
   */
  public final Provider dataModel;

  public final Provider successStringsDataModel;

  public final Provider sharedPrefs;

  public final Provider goPassConfigVars;

  public final Provider cashoutE32ConfigVars;

  public final Provider updatedOccEligibilityConfigVars;

  public final Provider maximizeOccConfigVars;

  public final Provider maximizeAmountScenarioUseCase;

  public final Provider cashOutLinkConfigVars;

  /**
   * Parameters arrive in the same order as the repository constructor's arguments. get relies on
   * that order when it casts and forwards each value.
   */
  public OneClickCashOutV3Repository_Factory(Provider dataModelProvider,
      Provider successStringsDataModelProvider,
      Provider sharedPrefsProvider,
      Provider goPassConfigVarsProvider,
      Provider cashoutE32ConfigVarsProvider,
      Provider updatedOccEligibilityConfigVarsProvider,
      Provider maximizeOccConfigVarsProvider,
      Provider maximizeAmountScenarioUseCaseProvider,
      Provider cashOutLinkConfigVarsProvider) {
    this.dataModel = dataModelProvider;
    this.successStringsDataModel = successStringsDataModelProvider;
    this.sharedPrefs = sharedPrefsProvider;
    this.goPassConfigVars = goPassConfigVarsProvider;
    this.cashoutE32ConfigVars = cashoutE32ConfigVarsProvider;
    this.updatedOccEligibilityConfigVars = updatedOccEligibilityConfigVarsProvider;
    this.maximizeOccConfigVars = maximizeOccConfigVarsProvider;
    this.maximizeAmountScenarioUseCase = maximizeAmountScenarioUseCaseProvider;
    this.cashOutLinkConfigVars = cashOutLinkConfigVarsProvider;
  }

  /**
   * Returns a new repository on each call. Each of the nine providers is asked once per call, and
   * a provider of the wrong type throws ClassCastException here.
   */
  @Override
  public final Object get() {
    return new OneClickCashOutV3Repository((OneClickCashOutV3DataModel) dataModel.get(), (CashOutSuccessStringsDataModel) successStringsDataModel.get(), (CashOutSharedPrefs) sharedPrefs.get(), (GoPassConfigVars) goPassConfigVars.get(), (CashoutE32ConfigVars) cashoutE32ConfigVars.get(), (UpdatedOccV3EligibilityCriteriaConfigVars) updatedOccEligibilityConfigVars.get(), (MaximizeOccAmountConfigVars) maximizeOccConfigVars.get(), (IsMaximizeAmountScenarioUseCase) maximizeAmountScenarioUseCase.get(), (CashOutLinkConfigVars) cashOutLinkConfigVars.get());
  }
}
