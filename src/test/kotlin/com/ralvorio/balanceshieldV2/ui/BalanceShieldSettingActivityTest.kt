package com.ralvorio.balanceshieldV2.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.balanceshield.di.BalanceShieldComponent
import com.ralvorio.balanceshield.di.`BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory`
import com.ralvorio.balanceshield.di.`BalanceShieldModule_ProvideUpdateBalanceShieldUseCase$feature_balance_shield_releaseFactory`
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.core.Try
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
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.balanceshield.R
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Balance Shield settings, as IntentKey.BalanceShieldSettingTipSliderVersion opens the screen: the fetched settings
// (the defaults filled in for the parts switched off) are handed to the settings page it shows.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BalanceShieldSettingActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val updated = mutableListOf<BalanceShieldSettings>()

    // The screen's view model over stored settings (shield and alerts off) whose update succeeds and is recorded.
    private fun registerSettings() {
        val repository = object : BalanceShieldRepository {
            override suspend fun fetch() = Try.Success(BalanceShieldSettings(false, false, 100, 10000, 500, 10000, ""))
            override suspend fun update(balanceShieldSettings: BalanceShieldSettings) = updated.add(balanceShieldSettings)
        }
        val home = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))
        val bank = UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false)
        val homeData = fakeOf<HomeDataSource>("getUserState" to flowOf(home), "getBankState" to flowOf(UserBankState.Data(bank)))
        val config = object : BashConfigVars by BashConfigVarsImpl {
            override val enabled = false
            override val callNewEndpointEnabled = false
        }
        val factory = object : BalanceShieldSettingViewModel.Factory {
            override fun create() = BalanceShieldSettingViewModel(
                `BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory`({ repository }, { homeData }, { config }).get(),
                `BalanceShieldModule_ProvideUpdateBalanceShieldUseCase$feature_balance_shield_releaseFactory`({ repository }).get(),
                fake { _, _ -> Unit })
        }
        app.componentManager.register(fakeOf<BalanceShieldComponent>("getBalanceShieldSettingViewModel" to factory))
    }

    @Test
    fun showsTheFetchedSettingsOnTheSettingsPage() {
        registerSettings()
        val intent = BalanceShieldSettingActivity.getStartIntent(app, IntentKey.BalanceShieldSettingTipSliderVersion)
        val activity = Robolectric.buildActivity(BalanceShieldSettingActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.findFragmentByTag("BalanceShieldSettingFragment") as BalanceShieldSettingFragment
        val shown = page.requireArguments().get("ARG_BALANCE_SHIELD") as BalanceShieldSettings
        assertEquals(900 to 20000, shown.tipInCents to shown.bankBalanceAlertThresholdInCents)
    }

    // Switching the shield on and saving sends the settings with the shield on, and the saved screen closes.
    @Test
    fun saveSendsTheEditedSettingsAndCloses() {
        registerSettings()
        runComposeScreenTest<BalanceShieldSettingActivity>(BalanceShieldSettingActivity.getStartIntent(app, IntentKey.BalanceShieldSettingTipSliderVersion)) {
            onAllNodes(isToggleable())[0].performClick()
            onNodeWithText(app.getString(R.string.balance_shield_v2_save_changes)).performClick()
            waitForIdle()
            assertEquals(listOf(true to false), updated.map { it.shieldEnabled to it.alertsEnabled })
            assertTrue(activity!!.isFinishing)
        }
    }
}
