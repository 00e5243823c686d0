package com.ralvorio.balanceshieldV3.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldV3.StayEnrolledUseCase
import com.ralvorio.balanceshieldV3.data.BalanceShieldSettingDto
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.balanceshieldV3.di.BalanceShieldComponent
import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase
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
import com.landemex.ui.widgets.AHTipDialView
import kotlinx.coroutines.flow.flowOf
import androidx.core.os.bundleOf
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Balance Shield settings, as IntentKey.BalanceShieldSettingTipWheelVersion opens the screen: the fetched settings,
// with the defaults filled in for the parts switched off, go to the settings page it shows; editing the tip opens the
// tip dial (ShieldEnrollmentFragment).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BalanceShieldSettingActivity3Test {

    // The screen as its routing key opens it, over the settings fetched and the user's home and bank state.
    private fun openSettings(): BalanceShieldSettingActivity3 {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val repository = object : BalanceShieldRepository {
            override suspend fun fetch() = Try.Success(BalanceShieldSettings(false, false, 100, 10000, 500, 10000, ""))
            override suspend fun update(balanceShieldSettings: BalanceShieldSettings) = true
        }
        val config = object : BashConfigVars by BashConfigVarsImpl {
            override val enabled = false
            override val callNewEndpointEnabled = false
        }
        val user = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))
        val bank = UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false)
        val home = fakeOf<HomeDataSource>("getUserState" to flowOf(user), "getBankState" to flowOf(UserBankState.Data(bank)))
        val factory = object : BalanceShieldSettingViewModel3.Factory {
            override fun create(dto: BalanceShieldSettingDto) = BalanceShieldSettingViewModel3(
                GetBalanceShieldSettingUseCase(repository, GetBannerUiStateUseCase(config), home, config, 20000, 900, GetBashStatusUseCase(repository, home, fake { _, _ -> Unit }, config)),
                UpdateBalanceShieldUseCase(repository, 20000, 900), fake { _, _ -> Unit },
                UpdateBalanceShieldUseCaseV3(fake()), StayEnrolledUseCase(fake(), config), config, dto)
        }
        app.componentManager.register(fakeOf<BalanceShieldComponent>("getBalanceShieldSettingViewModel3" to factory))

        val intent = BalanceShieldSettingActivity3.getStartIntent(app, IntentKey.BalanceShieldSettingTipWheelVersion(false))
        val activity = Robolectric.buildActivity(BalanceShieldSettingActivity3::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsTheFetchedSettingsOnTheSettingsPage() {
        val activity = openSettings()
        val page = activity.supportFragmentManager.findFragmentByTag("BalanceShieldSettingFragment") as BalanceShieldSettingFragment3
        val shown = (page.requireArguments().get("ARG_BALANCE_SHIELD") as BalanceShieldSettingsUiState).balanceShieldSettings
        assertEquals(900 to 20000, shown.tipInCents to shown.bankBalanceAlertThresholdInCents)
    }

    // Editing the tip on the settings page opens the tip dial at the tip chosen, and its button hands that tip back to the
    // settings and closes the dial.
    @Test
    fun editTipOpensTheDialAndItsButtonSetsTheTip() {
        val activity = openSettings()
        val manager = activity.supportFragmentManager
        val page = manager.findFragmentByTag("BalanceShieldSettingFragment") as BalanceShieldSettingFragment3
        val settings = (page.requireArguments().get("ARG_BALANCE_SHIELD") as BalanceShieldSettingsUiState).balanceShieldSettings
        manager.setFragmentResult(BalanceShieldActions3::class.java.name + manager.hashCode(),
            bundleOf("Result" to BalanceShieldActions3.EditTipClicked(settings.copy(shieldEnabled = true), 700)))
        shadowOf(Looper.getMainLooper()).idle()

        val dial = manager.fragments.filterIsInstance<ShieldEnrollmentFragment>().single()
        dial.requireView().findViewById<android.view.View>(com.ralvorio.balanceshield.R.id.main_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(700, activity.viewModel.tipAmountCents.value)
        assertEquals(emptyList<ShieldEnrollmentFragment>(), manager.fragments.filterIsInstance<ShieldEnrollmentFragment>())
    }

    // The tip dial that editing the tip opens steps in $1.50 up to the $13.50 maximum: 9 steps past $0. Set up for $0 to
    // $15 it gives 10, the last at $15, with no step at $16.50 above the maximum.
    @Test
    fun theTipDialHasNoStepAboveItsMaximum() {
        val activity = openSettings()
        val manager = activity.supportFragmentManager
        val page = manager.findFragmentByTag("BalanceShieldSettingFragment") as BalanceShieldSettingFragment3
        val settings = (page.requireArguments().get("ARG_BALANCE_SHIELD") as BalanceShieldSettingsUiState).balanceShieldSettings
        manager.setFragmentResult(BalanceShieldActions3::class.java.name + manager.hashCode(),
            bundleOf("Result" to BalanceShieldActions3.EditTipClicked(settings.copy(shieldEnabled = true), 700)))
        shadowOf(Looper.getMainLooper()).idle()

        val dial = manager.fragments.filterIsInstance<ShieldEnrollmentFragment>().single().requireView()
            .findViewById<AHTipDialView>(com.ralvorio.balanceshield.R.id.dial_view)
        assertEquals(AHTipDialView.Increments.DOLLARFIFTY to 9, dial.mIncrements to dial.countOfValuesToShow)
        dial.configure(null, 0.0, 15.0, 9.0, AHTipDialView.Increments.DOLLARFIFTY, null)
        assertEquals(10, dial.countOfValuesToShow)
    }
}
