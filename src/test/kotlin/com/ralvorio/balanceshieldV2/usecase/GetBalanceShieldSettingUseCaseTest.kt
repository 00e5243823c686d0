package com.ralvorio.balanceshieldV2.usecase

import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.balanceshield.di.`BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory`
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.BalanceShieldStatus.AutomaticTransferEnrollmentStatus
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The use case as BalanceShieldModule's factory builds it, with the real config vars and default amounts; the settings
// endpoint and the home state are the outside services.
@RunWith(RobolectricTestRunner::class)
class GetBalanceShieldSettingUseCaseTest {

    private val bank = UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false)

    private fun home(bash: BalanceShieldStatus?): UserState = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = bash, quickCashStatus = null,
            ),
        ),
    )

    private fun useCase(fetched: Try<BalanceShieldSettings>, home: UserState, newEndpoint: Boolean): GetBalanceShieldSettingUseCase {
        val repository = object : BalanceShieldRepository {
            override suspend fun fetch() = fetched
            override suspend fun update(balanceShieldSettings: BalanceShieldSettings) = true
        }
        val homeDataSource = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDataSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getUserState" -> flowOf(home)
                "getBankState" -> flowOf(UserBankState.Data(bank))
                else -> null
            }
        } as HomeDataSource
        val config = object : BashConfigVars by BashConfigVarsImpl {
            override val enabled = newEndpoint
            override val callNewEndpointEnabled = newEndpoint
        }
        return `BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory`(
            { repository }, { homeDataSource }, { config },
        ).get()
    }

    @Test
    fun settingsNotYetOnTakeTheDefaultAmountsAndTheSheetNamesTheBank() = runTest {
        val fetched = BalanceShieldSettings(false, false, 100, 10000, 500, 10000, "")
        val state = (useCase(Try.Success(fetched), home(null), newEndpoint = false)("Lightning", true) as Try.Success).value
        assertEquals(20000, state.balanceShieldSettings.bankBalanceAlertThresholdInCents)
        assertEquals(900, state.balanceShieldSettings.tipInCents)
        assertEquals("Lightning", state.balanceShieldSettings.lightningSpeedDescriptionText)
        assertTrue(state.balanceShieldConfirmationUiState.description.contains("Chase 1234 account"))
        assertFalse(state.stayEnrolledBottomSheetUiState.isVisible)
    }

    @Test
    fun aFailedFetchIsReturned() = runTest {
        val error = RalvorioException("down")
        assertEquals(Try.Failure(error), useCase(Try.Failure(error), home(null), newEndpoint = false)("Lightning", false))
    }

    @Test
    fun theNewEndpointBuildsSettingsFromHomeStateAndShowsStayEnrolledToUsersWithoutFee() = runTest {
        val status = BalanceShieldStatus(300, 10000, 5000, 40000, AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE, true, 2500, 299, null)
        val state = (useCase(Try.Failure(RalvorioException("unused")), home(status), newEndpoint = true)("Lightning", false) as Try.Success).value
        val settings = state.balanceShieldSettings
        assertTrue(settings.shieldEnabled)
        assertEquals(listOf(300, 5000, 2500, 10000), listOf(settings.tipInCents, settings.bankBalanceThresholdInCents, settings.bankBalanceAlertThresholdInCents, settings.maxCashoutInCents))
        assertEquals(
            "We’ll automatically transfer \$100 to your Chase 1234 account if your balance drops below \$100. Starting on May 4, a \$2.99 Lightning Speed fee will apply.",
            settings.lightningSpeedDescriptionText,
        )
        assertEquals("\$2.99", state.balanceShieldConfirmationUiState.lsFee)
        assertTrue(state.stayEnrolledBottomSheetUiState.isVisible)
    }

    @Test
    fun theNewEndpointFailsWithoutAShieldStatusAndPassesAHomeFailureOn() = runTest {
        val missing = useCase(Try.Failure(RalvorioException("unused")), home(null), newEndpoint = true)("Lightning", false) as Try.Failure
        assertEquals("BashProductStatus is null", missing.exception.message)
        val error = RalvorioException("home down")
        assertEquals(Try.Failure(error), useCase(Try.Failure(error), UserState.Error(error), newEndpoint = true)("Lightning", false))
    }
}
