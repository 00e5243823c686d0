/*
 * Supplies three Dagger bindings by calling constructors directly with dependencies that the graph
 * resolves. None of the provider functions is scoped, so every request for one of these types
 * builds a new instance. Every parameter must itself be bound in the component's graph, or the
 * component fails to build.
 */
package com.landemex.di

import com.landemex.core.ApplicationOpenedSharedPrefs
import com.landemex.features.appupdate.AppUpdateConfigVars
import com.landemex.features.appupdate.NeedsForcedAppUpdateUseCase
import com.landemex.models.viewmodel.home.HomeNavigationViewModelCashoutFlowHelper
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import dagger.Module
import dagger.Provides

/**
 * As a Kotlin object, the module needs no instance; Dagger calls its functions on the single
 * object.
 */
@Module
internal object DefaultAppModule {

    /**
     * Passes the config vars straight through, so the use case receives whatever instance the
     * graph binds for AppUpdateConfigVars.
     */
    @Provides
    fun provideNeedsForcedAppUpdateUseCase(
        configVars: AppUpdateConfigVars,
    ): NeedsForcedAppUpdateUseCase =
        NeedsForcedAppUpdateUseCase(configVars)

    /**
     * Named arguments tie each dependency to the helper's constructor parameter of the same name.
     * Renaming a parameter there breaks this call at compile time.
     */
    @Provides
    fun provideHomeNavigationViewModelCashoutFlowHelper(
        getCashOutForOneClickV3: GetCashOutForOneClickV3UseCase,
        lsFeeDataModel: LsFeeDataModel,
        excludeExperimentForLsFeeUseCase: ExcludeExperimentForLsFeeUseCase,
        isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
        updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars,
        isOCCAndFastrackDisabledUseCase: IsOCCAndFastrackDisabledUseCase,
    ): HomeNavigationViewModelCashoutFlowHelper =
        HomeNavigationViewModelCashoutFlowHelper(
            getCashOutForOneClickV3 = getCashOutForOneClickV3,
            lsFeeDataModel = lsFeeDataModel,
            excludeExperimentForLsFeeUseCase = excludeExperimentForLsFeeUseCase,
            isUserEligibleForTiplessCashOutUseCase = isUserEligibleForTiplessCashOutUseCase,
            updatedOccV3EligibilityCriteriaConfigVars = updatedOccV3EligibilityCriteriaConfigVars,
            isOCCAndFastrackDisabledUseCase = isOCCAndFastrackDisabledUseCase,
        )

    @Provides
    fun provideApplicationOpenedSharedPrefs(
        sharedPrefsRepository: SharedPrefsRepository,
    ): ApplicationOpenedSharedPrefs =
        ApplicationOpenedSharedPrefs(sharedPrefsRepository)
}
