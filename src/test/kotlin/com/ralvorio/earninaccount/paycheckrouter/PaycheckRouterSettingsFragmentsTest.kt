package com.ralvorio.earninaccount.paycheckrouter

import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVarsImpl
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsResponse
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsStatus
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeRepository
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
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.di.RalvorioAccountComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Paycheck router settings as IntentKey.PaycheckRouterSettings() opens them after payroll set-up: with a saved transfer
// speed the router page shows; with none yet (an issuing bank known) the speed selection page shows.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PaycheckRouterSettingsFragmentsTest {

    private fun shownFor(enrollment: DomainEarlyPayEnrollmentStatus?, card: ProductEnrollmentStatus = ProductEnrollmentStatus.NeverEnrolled,
                         payrollActive: Boolean = false, config: PaycheckRouterConfigVars = PaycheckRouterConfigVarsImpl(),
                         check: AndroidComposeUiTest<PaycheckRouterSettingsActivity>.(Any?) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(card, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))
        val routing = PaycheckRoutingSettingsResponse(false, Cents(0), Cents(0), Cents(0), 0L, PaycheckRoutingSettingsStatus.values().first(),
            Cents(0), "Chase", "1234", enrollment)
        val factory = object : PaycheckRouterSettingsViewModel.Factory {
            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle, forceFeeSelectorScreen: Boolean) = PaycheckRouterSettingsViewModel(
                savedStateHandle, forceFeeSelectorScreen,
                fakeOf<PaycheckRouterRepository>("loadRoutingState" to Try.Success(routing)),
                fakeOf<DirectDepositApiRepository>("observeTransferStatus" to MutableStateFlow(Result.Success(OnboardingMetaData(IssuingBank.values().first())))),
                config, fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(user)), fakeOf("getEarlyPayEnrollmentFee" to 0),
                LightningSpeedConfigVarsImpl(), DDUpgradeConfigVarsImpl,
                fakeOf("execute" to Result.Success(payrollActive)), PaycheckRouterTracker(fake { _, _ -> Unit }), fake { _, _ -> Unit })
        }
        app.componentManager.register(fakeOf<RalvorioAccountComponent>("getPaycheckRouterSettingsViewModelFactory" to factory))

        runComposeScreenTest<PaycheckRouterSettingsActivity>(PaycheckRouterSettingsActivity.getStartIntent(app, IntentKey.PaycheckRouterSettings())) {
            waitForIdle()
            check(activity!!.supportFragmentManager.findFragmentById(R.id.containerView))
        }
    }

    @Test
    fun aSavedSpeedShowsTheRouterPage() = shownFor(DomainEarlyPayEnrollmentStatus.ENROLLED) { assertTrue(it is PaycheckRouterSettingsFragment) }

    @Test
    fun noSavedSpeedShowsTheSpeedSelection() = shownFor(null) { assertTrue(it is AutoTransferSelectionFragment) }

    // With the support page turned on, an enrolled card user on active payroll gets the contact-support page instead,
    // with its configured title.
    @Test
    fun activePayrollShowsTheSupportPage() = shownFor(DomainEarlyPayEnrollmentStatus.ENROLLED, ProductEnrollmentStatus.Enrolled, true,
        object : PaycheckRouterConfigVars by PaycheckRouterConfigVarsImpl() { override val isPayrollSupportScreenEnabled = true }) {
        assertTrue(it is PaycheckRouterSupportFragment)
        onNodeWithText("Deposit details not available at the moment").assertExists()
    }

    // Back with a second page pushed pops that page only and leaves the settings open.
    @Test
    fun backFromASecondPagePopsOnlyThatPage() = shownFor(DomainEarlyPayEnrollmentStatus.ENROLLED) {
        val fragments = activity!!.supportFragmentManager
        val entries = fragments.backStackEntryCount
        activity!!.trackFragment(Fragment())
        waitForIdle()
        activity!!.onBackPressedDispatcher.onBackPressed()
        waitForIdle()
        assertEquals(entries, fragments.backStackEntryCount)
        assertFalse(activity!!.isFinishing)
    }
}
