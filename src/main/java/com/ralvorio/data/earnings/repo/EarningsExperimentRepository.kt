package com.ralvorio.data.earnings.repo

import com.landemex.features.cashouttip.flow.usecase.ShouldShowMissionMessagingUseCase
import com.landemex.models.viewmodel.home.HomeNavigationViewModelCashoutFlowHelper
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase
import com.ralvorio.cashout.missionmessage.MissionMessageRepository
import com.ralvorio.cashout.onclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.oneclickcashout.GetCashOutForOneClickUseCase
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.OptimizelyExperimentInfo
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.tools.transferout.TransferOutConfigVars

import dagger.internal.Preconditions

class EarningsExperimentRepository(
    @JvmField val api: NativeApi,
    @JvmField val earningsConfigVars: EarningsConfigVars,
    @JvmField val onboardingPrefs: OnboardingSharedPrefs
) {
    suspend fun registerArgyleEarningExperiment(isEnabled: Boolean) {
        val response = api.optimizelyRegisterUserAssignment(
            OptimizelyExperimentInfo(
                "snwb-e16_argyle_payroll_provider",
                isEnabled.toString()
            )
        )

        if (response.toTry() is Try.Success) {
            onboardingPrefs.isArgyleEarningEnabled = isEnabled
        }
    }

    suspend fun registerAtomicEarningExperiment(isEnabled: Boolean) {
        val response = api.optimizelyRegisterUserAssignment(
            OptimizelyExperimentInfo(
                "",
                isEnabled.toString()
            )
        )

        if (response.toTry() is Try.Success) {
            onboardingPrefs.isAtomicEarningEnabled = isEnabled
        }
    }

    companion object {
        @JvmStatic
        fun provideHomeNavigationViewModelCashoutFlowHelper(
            getCashOutForOneClick: GetCashOutForOneClickUseCase,
            getCashOutForOneClickV3: GetCashOutForOneClickV3UseCase,
            shouldShowMissionMessageUseCase: ShouldShowMissionMessagingUseCase,
            missionMessageRepository: MissionMessageRepository,
            lsFeeDataModel: LsFeeDataModel,
            transferOutConfigVars: TransferOutConfigVars,
            excludeExperimentForLsFeeUseCase: ExcludeExperimentForLsFeeUseCase,
        ): HomeNavigationViewModelCashoutFlowHelper {
            return Preconditions.checkNotNullFromProvides(
                HomeNavigationViewModelCashoutFlowHelper(
                    getCashOutForOneClick,
                    getCashOutForOneClickV3,
                    shouldShowMissionMessageUseCase,
                    missionMessageRepository,
                    lsFeeDataModel,
                    transferOutConfigVars,
                    excludeExperimentForLsFeeUseCase,
                )
            )
        }
    }
}
