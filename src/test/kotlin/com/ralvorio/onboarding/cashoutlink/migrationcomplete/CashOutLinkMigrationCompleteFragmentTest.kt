package com.ralvorio.onboarding.cashoutlink.migrationcomplete

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.datacashout.NewCashOutLinkUserType
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out link "all set" page as the onboarding routing builds it, on the real config vars: it shows the
// configured title, and Done, for a user who unticked Balance Shield on the step before, turns its auto-transfer off
// (same threshold and tip) and hands OnDone to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutLinkMigrationCompleteFragmentTest {

    @Test
    fun doneTurnsBalanceShieldOffAsChosenAndHandsOnDone() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val prefs = CashOutSharedPrefs(SharedPrefsRepositories.getInstance()).apply { bashMigrationCheckboxChecked = false }
        val settings = BalanceShieldAutoTransferModel(true, 100, 5000, 0, 2000, BalanceShieldAutoTransferTransferMethod.ACH, 10000)
        val status = fake<BalanceShieldV4StatusRepository> { name, _ -> if (name == "observeAutoTransfer") flowOf(settings) else Unit }
        val requests = mutableListOf<BalanceShieldAutoTransferRequestModel>()
        val transfers = fake<BalanceShieldV4CreateAutoTransferDataSource> { _, args ->
            requests += args!![0] as BalanceShieldAutoTransferRequestModel; Try.Success(Unit)
        }
        val model = CashOutLinkMigrationCompleteViewModel(CashOutLinkConfigVarsImpl(), CashOutLinkMigrationCompleteAnalyticsTracker(fake { _, _ -> Unit }),
            object : DetermineNewCashOutLinkUserTypeUseCase { override suspend fun invoke() = NewCashOutLinkUserType.EXISTING_CASHOUT_USERS },
            prefs, status, transfers)
        app.componentManager.register(fakeOf<OnboardingComponent>("getCashOutLinkMigrationCompleteViewModel" to model))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.Cashout.CashOutLinkMigrationComplete::class.java]
            as FragmentResolver<FragmentKey.Cashout.CashOutLinkMigrationComplete>
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity.show(resolver.createFragment(FragmentKey.Cashout.CashOutLinkMigrationComplete))
        val actions = activity.heardActions(FragmentAction.CashOutLinkMigrationComplete::class.java)
        waitForIdle()

        onNodeWithText("All set!").assertExists()
        onNodeWithText("Done").performClick()
        waitForIdle()
        assertEquals(listOf(BalanceShieldAutoTransferRequestModel(2000, BashStatusModel.BashTransferMethod.NONE, 100)), requests)
        assertEquals(listOf(FragmentAction.CashOutLinkMigrationComplete.OnDone), actions)
    }
}
