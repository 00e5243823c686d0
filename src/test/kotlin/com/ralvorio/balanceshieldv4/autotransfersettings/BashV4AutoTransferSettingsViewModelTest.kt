package com.ralvorio.balanceshieldv4.autotransfersettings

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState
import com.ralvorio.balanceshieldv4.data.BashTransferMethod
import com.ralvorio.balanceshieldv4.di.DaggerBalanceShieldComponent
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The auto-transfer settings as the balance shield component builds them: the stored auto transfer, the home state and
// the create-auto-transfer endpoint are the outside services.
@RunWith(RobolectricTestRunner::class)
class BashV4AutoTransferSettingsViewModelTest {

    private val stored = MutableStateFlow<BalanceShieldAutoTransferModel?>(
        BalanceShieldAutoTransferModel(true, 200, 0, 399, 10000, BalanceShieldAutoTransferTransferMethod.ACH, 50000),
    )
    private val sent = mutableListOf<BalanceShieldAutoTransferRequestModel>()
    private val published = mutableListOf<AppEvent>()

    private val statusRepository = fake<BalanceShieldV4StatusRepository> { name, args ->
        when (name) {
            "observeAutoTransfer" -> stored
            "setAutoTransfer" -> { stored.value = args!![0] as BalanceShieldAutoTransferModel; Unit }
            else -> null
        }
    }
    private val endpoint = fake<BalanceShieldV4CreateAutoTransferDataSource> { _, args ->
        val request = args!![0] as BalanceShieldAutoTransferRequestModel
        sent += request
        Try.Success(BalanceShieldAutoTransferResponse(request.tipInCents, 0, request.selectedAutoTransferThresholdInCents, 50000,
            BalanceShieldAutoTransferEnrollmentStatus.ENROLLED, 399, BalanceShieldTransferMethod.LS))
    }
    private val tipless = IsUserEligibleForTiplessBashUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf<UserModelPrefs>("getEmployerId" to 0))

    private val viewModel = DaggerBalanceShieldComponent.builder()
        .homeDataComponent(fakeOf<HomeDataComponent>("getHomeRepository" to fakeOf<HomeRepository>(
            "getUserProfile" to flowOf(UserCashOutState.Loading), "getDebitCardStatus" to flowOf(UserState.Loading))))
        .bashDataComponent(fakeOf<BashDataComponent>("getBalanceShieldV4StatusRepository" to statusRepository,
            "getBalanceShieldV4CreateAutoTransferDataSource" to endpoint, "isUserEligibleForTiplessBashUseCase" to tipless))
        .libConfigVarsComponent(fakeOf<LibConfigVarsComponent>("getBashConfig" to BashConfigVarsImpl,
            "getCashOutLinkConfigVars" to CashOutLinkConfigVarsImpl(), "getBalanceShieldV4ConfigVars" to BalanceShieldV4ConfigVarsImpl()))
        .appDataComponent(fakeOf<AppDataComponent>("getAppEventRepo" to fake<AppEventRepository> { name, args ->
            if (name == "publishEvent") published += args!![0] as AppEvent; null }))
        .productDataComponent(fakeOf<ProductDataComponent>())
        .build()
        .bashV4AutoTransferSettingsViewModel

    private fun loaded(): BashV4AutoTransferSettingsUiState {
        idle()
        return (viewModel.uiState.value as Result.Success).data
    }

    @Test
    fun theStoredTransferIsShownAndTheEditedOneIsSavedStoredAndLeft() {
        val shown = loaded()
        assertEquals(BashTransferMethod.ACH, shown.standardOption.type)
        assertEquals(BashTransferMethod.LS, shown.lightningSpeedOption.type)
        assertEquals(10000f, shown.balanceThreshold)
        assertEquals(0, shown.selectedTransferIndex)
        assertEquals(1, shown.selectedTipIndex) // 200 among the tip options 0, 200, 400, 600
        assertEquals(50000, shown.maxThresholdValue)

        val events = mutableListOf<BashV4AutoTransferSettingsEvents>()
        viewModel.events.observeForever { events += it.content }
        viewModel.handleEvent(BashV4AutoTransferSettingsInteractionEvent.TransferSpeedSelected(1))
        viewModel.handleEvent(BashV4AutoTransferSettingsInteractionEvent.BalanceThresholdChanged(25000f))
        viewModel.handleEvent(BashV4AutoTransferSettingsInteractionEvent.CustomTipChanged(350))
        viewModel.handleEvent(BashV4AutoTransferSettingsInteractionEvent.CtaClicked)
        idle()

        assertEquals(listOf(BalanceShieldAutoTransferRequestModel(25000, BashStatusModel.BashTransferMethod.LS, 350)), sent)
        assertEquals(BalanceShieldAutoTransferModel(true, 350, 0, 399, 25000, BalanceShieldAutoTransferTransferMethod.LS, 50000), stored.value)
        assertEquals(listOf(AppEvent.BashSettingsChanged), published)
        assertEquals(BashV4AutoTransferSettingsEvents.GoBack, events.last())
    }
}
