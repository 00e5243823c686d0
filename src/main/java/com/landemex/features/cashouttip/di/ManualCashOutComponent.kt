/*
 * Builds the cash out feature's object graph by hand. Repositories and use cases are created once,
 * top to bottom, when the component is constructed, so each initializer uses only properties
 * declared above it. Every view model the factory creates shares these instances. It also gets its
 * own CashOutFlowDataRepository, built fresh per call, along with the screen data and
 * SavedStateHandle passed to create.
 */
package com.landemex.features.cashouttip.di

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.landemex.core.ActiveHours
import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.data.pif.PifChainDataMapper
import com.landemex.features.cashouttip.flow.CashOutFlowDataRepository
import com.landemex.features.cashouttip.flow.CashOutFlowViewModel
import com.landemex.features.cashouttip.flow.usecase.ShouldShowMissionMessagingUseCase
import com.landemex.features.cashouttip.flow.usecase.ShouldShowPreCashOutUseCase
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeModule
import com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived.IsLightningSpeedFeeWaivedUseCase
import com.landemex.features.cashouttip.lightningspeedfee.usecases.transfermethod.LightningSpeedFeeTransferMethodUseCase
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataModel
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataRepository
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyDataModel
import com.landemex.features.cashouttip.pifcurrency.usecase.ShouldShowPifCurrencyUseCase
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageDataModel
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageModelRepository
import com.landemex.features.cashouttip.tip.data.TipDataRepository
import com.landemex.features.cashouttip.tip.usecase.ShouldShowTipConfirmationSheetUseCase
import com.landemex.features.cashouttip.tip.usecase.ShouldShowTipConfirmationSunshineDialogUseCase
import com.landemex.models.datamodel.CashoutConfirmationDataModel
import com.landemex.models.datamodel.PIFChainCalculationDataModel
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.JsonSerializer

/**
 * Manually wires the dependencies of the cash out feature.
 */
class ManualCashOutComponent(context: Context) : CashOutComponent {
    /**
     * The serializer is shared by the mission message repository and every
     * CashOutFlowDataRepository built by the factory.
     */
    protected val jsonSerializer: JsonSerializer = ApiModule.serializer

    private val userModelPrefs = UserModelPrefsModule.instance

    /**
     * This API is passed only to the per-view-model CashOutFlowDataRepository.
     */
    protected val nativeApi: NativeApi = ApiModule.nativeApi

    /**
     * The cast throws ClassCastException unless the application object implements ActiveHours.
     */
    protected val preCashoutMessageRepo = PreCashoutMessageModelRepository(
        PreCashoutMessageDataModel,
        CashOutDataModel,
        (context.applicationContext as ActiveHours).userModel
    )

    protected val missionMessageRepository = MissionMessageDataRepository(
        MissionMessageDataModel,
        jsonSerializer,
        userModelPrefs
    )

    /**
     * This reads UserModelPrefsModule.instance directly rather than through the userModelPrefs
     * field.
     */
    protected val tipRepository = TipDataRepository(
        UserModelPrefsModule.instance,
        CashOutDataModel
    )

    protected val shouldShowPreCashOutMessage = ShouldShowPreCashOutUseCase(
        preCashoutMessageRepo
    )

    protected val shouldShowMissionMessage = ShouldShowMissionMessagingUseCase(
        missionMessageRepository
    )

    protected val shouldShowPifCurrency = ShouldShowPifCurrencyUseCase(
        PifCurrencyDataModel
    )

    /**
     * The waived check is built first because the transfer-method use case below takes it as a
     * dependency. Both read LightningSpeedFeeModule.repositoryInstance.
     */
    protected val isLightningSpeedFeeWaivedUseCase =
        IsLightningSpeedFeeWaivedUseCase(LightningSpeedFeeModule.repositoryInstance)

    protected val shouldShowLsfTransferMethodUseCase =
        LightningSpeedFeeTransferMethodUseCase(
            LightningSpeedFeeModule.repositoryInstance,
            isLightningSpeedFeeWaivedUseCase,
        )

    protected val shouldShowTipConfirmationSunshineDialog =
        ShouldShowTipConfirmationSunshineDialogUseCase(
            tipRepository
        )

    /**
     * This use case is built with no dependencies.
     */
    protected val shouldShowTipConfirmationSheet =
        ShouldShowTipConfirmationSheetUseCase()

    /**
     * The getter returns a new factory object on each access. Every factory still hands out the
     * component's shared use cases and mission message repository.
     */
    override val cashOutFlowViewModelFactory: CashOutFlowViewModel.Factory
        get() = object : CashOutFlowViewModel.Factory {
            override fun create(
                coreScreenData: CoreScreenDataResponseMessage,
                savedStateHandle: SavedStateHandle
            ): CashOutFlowViewModel {
                // A new repository is created for each view model, so any state it holds is not
                // shared between view models.
                val cashOutFlowDataRepository = CashOutFlowDataRepository(
                    nativeApi,
                    jsonSerializer,
                    PifChainDataMapper,
                    CashoutConfirmationDataModel,
                    CashOutDataModel,
                    PIFChainCalculationDataModel
                )

                // Arguments are positional, so their order must match the CashOutFlowViewModel
                // constructor.
                return CashOutFlowViewModel(
                    coreScreenData,
                    shouldShowPreCashOutMessage,
                    shouldShowMissionMessage,
                    shouldShowPifCurrency,
                    shouldShowLsfTransferMethodUseCase,
                    shouldShowTipConfirmationSunshineDialog,
                    shouldShowTipConfirmationSheet,
                    missionMessageRepository,
                    cashOutFlowDataRepository,
                    savedStateHandle
                )
            }
        }
}
