package com.ralvorio.balanceshieldV2.ui

import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.balanceshield.di.`BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory`
import com.ralvorio.balanceshield.di.`BalanceShieldModule_ProvideUpdateBalanceShieldUseCase$feature_balance_shield_releaseFactory`
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeDataSource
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
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model over the use cases BalanceShieldModule's factories build; the settings endpoint, home state and
// tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class BalanceShieldSettingViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val saved = mutableListOf<BalanceShieldSettings>()
    private val settings = BalanceShieldSettings(false, false, 100, 10000, 500, 10000, "")

    private fun viewModel(fetched: Try<BalanceShieldSettings>, updates: Boolean): Pair<BalanceShieldSettingViewModel, List<Any>> {
        val repository = object : BalanceShieldRepository {
            override suspend fun fetch() = fetched
            override suspend fun update(balanceShieldSettings: BalanceShieldSettings): Boolean { saved += balanceShieldSettings; return updates }
        }
        val home = UserState.Data(
            HomeStateModel(
                homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
                profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
                products = ProductStatusModelV2(
                    DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                    CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                    bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
                ),
            ),
        )
        val bank = UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false)
        val homeDataSource = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDataSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getUserState" -> flowOf(home)
                "getBankState" -> flowOf(UserBankState.Data(bank))
                else -> null
            }
        } as HomeDataSource
        val config = object : BashConfigVars by BashConfigVarsImpl {
            override val enabled = false
            override val callNewEndpointEnabled = false
        }
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager
        val vm = BalanceShieldSettingViewModel(
            `BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory`({ repository }, { homeDataSource }, { config }).get(),
            `BalanceShieldModule_ProvideUpdateBalanceShieldUseCase$feature_balance_shield_releaseFactory`({ repository }).get(),
            tracking,
        )
        val states = mutableListOf<Any>()
        vm.viewState.observeForever { states += it.content }
        return vm to states
    }

    @Test
    fun fetchShowsLoadingThenTheSettingsOrAnError() {
        val (vm, states) = viewModel(Try.Success(settings), updates = true)
        vm.fetchBalanceShieldData()
        assertEquals(BalanceShieldSettingViewModel.State.Loading, states[0])
        val fetched = states[1] as BalanceShieldSettingViewModel.State.FetchSuccess
        assertEquals(20000, fetched.balanceShieldSettings.balanceShieldSettings.bankBalanceAlertThresholdInCents)
        val (failing, failed) = viewModel(Try.Failure(RalvorioException("down")), updates = true)
        failing.fetchBalanceShieldData()
        assertEquals(listOf(BalanceShieldSettingViewModel.State.Loading, BalanceShieldSettingViewModel.State.Error), failed)
    }

    @Test
    fun updateSavesDefaultsForSwitchedOffPartsAndEchoesTheSettingsOrFails() {
        val (vm, states) = viewModel(Try.Success(settings), updates = true)
        vm.updateBalanceShieldData(settings)
        assertEquals(listOf(20000, 900), listOf(saved[0].bankBalanceAlertThresholdInCents, saved[0].tipInCents))
        assertEquals(BalanceShieldSettingViewModel.State.UpdateSuccess(settings), states.last())
        val (failing, failed) = viewModel(Try.Success(settings), updates = false)
        failing.updateBalanceShieldData(settings)
        assertEquals(listOf(BalanceShieldSettingViewModel.State.Loading, BalanceShieldSettingViewModel.State.Error), failed)
        assertTrue(states.first() is BalanceShieldSettingViewModel.State.Loading)
    }
}
