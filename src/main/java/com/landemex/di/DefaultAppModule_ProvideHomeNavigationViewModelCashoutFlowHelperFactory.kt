/*
 * Adapts DefaultAppModule.provideHomeNavigationViewModelCashoutFlowHelper to Dagger's Factory
 * interface. It holds six untyped providers, one per dependency. get pulls a value from each,
 * casts it and passes the values through the static companion function to the module, which calls
 * the helper's constructor. Nothing is cached, so each get builds a new helper.
 */
package com.landemex.di

import com.landemex.models.viewmodel.home.HomeNavigationViewModelCashoutFlowHelper
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Providers are positional: each must yield the type named by its field, because the casts in get
 * are the only type check.
 */
class DefaultAppModule_ProvideHomeNavigationViewModelCashoutFlowHelperFactory(
  val getCashOutForOneClickV3Provider: Provider<*>,
  val lsFeeDataModelProvider: Provider<*>,
  val excludeExperimentForLsFeeUseCaseProvider: Provider<*>,
  val isUserEligibleForTiplessCashOutUseCaseProvider: Provider<*>,
  val updatedOccV3EligibilityCriteriaConfigVarsProvider: Provider<*>,
  val isOCCAndFastrackDisabledUseCaseProvider: Provider<*>
) : Factory<HomeNavigationViewModelCashoutFlowHelper> {
  override fun get(): HomeNavigationViewModelCashoutFlowHelper {
    // Arguments are read in declared order. A null or wrongly typed value from any provider makes
    // its cast throw before the helper is built, and the providers after it are not read.
    return provideHomeNavigationViewModelCashoutFlowHelper(getCashOutForOneClickV3Provider.get() as
        GetCashOutForOneClickV3UseCase, lsFeeDataModelProvider.get() as LsFeeDataModel,
        excludeExperimentForLsFeeUseCaseProvider.get() as ExcludeExperimentForLsFeeUseCase,
        isUserEligibleForTiplessCashOutUseCaseProvider.get() as IsUserEligibleForTiplessCashOutUseCase,
        updatedOccV3EligibilityCriteriaConfigVarsProvider.get() as
        UpdatedOccV3EligibilityCriteriaConfigVars,
        isOCCAndFastrackDisabledUseCaseProvider.get() as IsOCCAndFastrackDisabledUseCase)
  }

  companion object {
    /**
     * JvmStatic exposes this as a static method on the factory class, so Java callers can build
     * the helper without a factory instance or providers.
     */
    @JvmStatic
    fun provideHomeNavigationViewModelCashoutFlowHelper(getCashOutForOneClickV3:
        GetCashOutForOneClickV3UseCase, lsFeeDataModel: LsFeeDataModel,
        excludeExperimentForLsFeeUseCase: ExcludeExperimentForLsFeeUseCase,
        isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
        updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars,
        isOCCAndFastrackDisabledUseCase: IsOCCAndFastrackDisabledUseCase):
        HomeNavigationViewModelCashoutFlowHelper =
          DefaultAppModule.provideHomeNavigationViewModelCashoutFlowHelper(getCashOutForOneClickV3,
              lsFeeDataModel, excludeExperimentForLsFeeUseCase,
              isUserEligibleForTiplessCashOutUseCase, updatedOccV3EligibilityCriteriaConfigVars,
              isOCCAndFastrackDisabledUseCase)
  }
}
