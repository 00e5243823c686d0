package com.ralvorio.balanceshieldV3.repository

import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The balance-shield status that the settings and stay-enrolled screens read: with no status in the home state, the
// stored settings stand in, and stored settings without an alert threshold take the configured default alert threshold
// (300.00), not the default tip.
@RunWith(RobolectricTestRunner::class)
class GetBashStatusUseCaseTest {

    @Test
    fun storedSettingsWithoutAnAlertThresholdTakeTheDefaultAlertThreshold() = runTest {
        val repository = object : BalanceShieldRepository {
            override suspend fun fetch() = Try.Success(BalanceShieldSettings(true, false, 100, 10000, null, 10000, ""))
            override suspend fun update(balanceShieldSettings: BalanceShieldSettings) = true
        }
        val user = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))

        val status = GetBashStatusUseCase(repository, fakeOf<HomeDataSource>("getUserState" to flowOf(user)), fakeOf(), BashConfigVarsImpl)()

        assertEquals(30_000, status.bankBalanceAlertThresholdInCents)
    }
}
