package com.ralvorio.bashwithach.landing

import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.balanceshieldv4.data.BashTransferMethod
import com.ralvorio.bashwithach.landing.model.BashWithAchLandingScreenUiStateContent
import com.ralvorio.bashwithach.landing.repository.BashAchConfigRepositoryImpl
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCacheImpl
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.model.BashStatusModel.AutomaticTransferEnrollmentStatus
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// The use case as the balance-shield component builds it (real config repository and enroll cache); the home data,
// the remote config and the balance-shield endpoint are fakes. The cached enroll response supplies the status.
@RunWith(RobolectricTestRunner::class)
class GetBashStatusWithAchDataUseCaseTest {

    private inline fun <reified T> fake(values: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            values[m.name] ?: if (m.returnType == String::class.java) m.name.removePrefix("get") else null
        } as T

    private val config = fake<BashConfigVars>(mapOf(
        "getCoreBalanceShieldDefaultTipOption" to 200,
        "getCoreBalanceShieldTipOptions" to listOf(100, 200, 300),
        "getCoreBalanceShieldSimpleTipMaxAmountInCents" to 5000,
        "getCoreBalanceShieldConfirmSheetDescriptionWithAch" to "Sent to {ACCOUNT_DESCRIPTION}",
        "getCoreBalanceShieldTransferMethodSectionHeader" to "Move to {BANK_INFO}",
        "getCoreBalanceShieldPendingFeeDescription" to "fee pending",
        "getFeeCutoffDate" to "2026-01-31T00:00:00Z",
        "getCoreBalanceShieldTransferMethodOptions" to """[{"type":"ACH","label":"Standard","description":"free"},
            {"type":"LS","label":"Instant","description":"fast"},{"type":"NONE","label":"Off","description":"none"}]""",
    ))

    private val bank = UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.values().first(), false)

    private fun content(status: BashStatusModel, vararg states: UserBankState) = runTest {
        val cache = StayEnrollResponseLocalCacheImpl(ClockProvider { Clock.fixed(Instant.EPOCH, ZoneOffset.UTC) })
        cache.status = status
        val home = fake<HomeDataSource>(mapOf("getBankState" to flowOf(*states)))
        val useCase = GetBashStatusWithAchDataUseCase(
            home, config,
            GetBashStatusUseCase(fake<BalanceShieldRepository>(), home, fake<LoggerManager>(), config),
            BashAchConfigRepositoryImpl(config, NetworkModule.jsonSerializer),
            cache,
        )
        result = useCase.bashStatus.toList()
    }

    private var result: List<BashWithAchLandingScreenUiStateContent> = emptyList()

    private fun status(enrollment: AutomaticTransferEnrollmentStatus, method: BashStatusModel.BashTransferMethod) =
        BashStatusModel(true, enrollment, 1500, 0, 10_000, 90_000, 300, 500, method)

    @Test
    fun onlyBankDataEmitsAndTheActiveMethodCarriesItsTipAndFee() {
        content(
            status(AutomaticTransferEnrollmentStatus.ENROLLED, BashStatusModel.BashTransferMethod.LS),
            UserBankState.Loading, UserBankState.Data(bank), UserBankState.Data(bank),
        )
        val state = result.single()
        val settings = state.settingsUiState
        assertEquals(BashTransferMethod.LS, settings.activeTransferOption.type)
        assertEquals(300, settings.activeTipInCents)
        assertEquals(1500, settings.bankBalanceAlertThresholdInCents)
        assertEquals(90_000, settings.maximumAlert)
        assertEquals("Move to Chase 1234", settings.transferDescription)
        assertEquals("Sent to Chase 1234", state.confirmationUiState.description)
        assertEquals(Cents(10_500), state.confirmationUiState.transferAmountPlusFees)
        assertEquals(Cents(500), state.confirmationUiState.lsFee)
        assertEquals(5000, state.simpleTipUiState.maxAllowedAmountInCents)
    }

    @Test
    fun aPendingFeeHidesTheFeeLineMarksLsAndAnUnofferedMethodFallsBackToNoneWithTheDefaultTip() {
        content(status(AutomaticTransferEnrollmentStatus.ENROLLED_BUT_FEE_PENDING, BashStatusModel.BashTransferMethod.NONE), UserBankState.Data(bank))
        val state = result.single()
        assertNull(state.confirmationUiState.lsFee)
        val options = state.settingsUiState.transferOptions.associateBy { it.type }
        assertTrue(options.getValue(BashTransferMethod.LS).hasPendingFee)
        assertEquals("fast fee pending", options.getValue(BashTransferMethod.LS).description)
        assertFalse(options.getValue(BashTransferMethod.ACH).hasPendingFee)
        assertEquals(BashTransferMethod.NONE, state.settingsUiState.activeTransferOption.type)
        assertEquals(200, state.settingsUiState.activeTipInCents)
        assertEquals(Cents(200), state.confirmationUiState.tipAmount)

        content(status(AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE, BashStatusModel.BashTransferMethod.ACH), UserBankState.Data(bank))
        assertNull(result.single().confirmationUiState.lsFee)
        assertEquals(BashTransferMethod.ACH, result.single().settingsUiState.activeTransferOption.type)
    }
}
