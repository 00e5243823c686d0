package com.ralvorio.linkedaccounts.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.linkedaccounts.R
import com.ralvorio.linkedaccounts.di.LinkedAccountsComponent
import com.ralvorio.linkedaccounts.processor.impl.VirtualAccountDataProcessor
import com.ralvorio.linkedaccounts.ui.fragment.LinkedAccountsFragment
import com.ralvorio.linkedaccounts.usecase.BuildInteractionTrackingPayloadUseCase
import com.ralvorio.linkedaccounts.usecase.CanShowRalvoRioPayrollDebitCardUseCase
import com.ralvorio.linkedaccounts.usecase.FetchBankConnectionsUseCase
import com.ralvorio.linkedaccounts.usecase.FetchBankTagTypesUseCase
import com.ralvorio.linkedaccounts.usecase.FetchDebitCardInfoUseCase
import com.ralvorio.linkedaccounts.usecase.FetchRalvoRioPayrollInfoUseCase
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel_Factory
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel_Factory_Impl
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel_Factory
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel_Factory_Impl
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Clock

// The linked accounts home, as IntentKey.LinkedAccounts.Landing opens it: the entry screen is put in the host and,
// with every source down, shows its error; back on the entry screen closes the activity.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LinkedAccountsHomeActivityTest {

    @Test
    fun showsTheEntryScreenAndBackCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val down = Result.Failure(RalvorioException("down"))
        val products = fakeOf<com.ralvorio.data.product.repos.ProductRepository>("getLoadableProducts" to MutableStateFlow<Loadable<EnrolledProducts>>(down))
        val config = RalvoRioPayrollConfigImpl()
        val p = { v: Any -> Provider<Any> { v } }
        val accounts = LinkedAccountsViewModel_Factory_Impl(LinkedAccountsViewModel_Factory(
            p(FetchRalvoRioPayrollInfoUseCase(fakeOf("fetchEmployerInfo" to down), fakeOf())),
            p(FetchDebitCardInfoUseCase(fakeOf("fetchSettings" to Try.Failure(RalvorioException("down"))), ClockProvider { Clock.systemUTC() }, fakeOf())),
            p(FetchBankConnectionsUseCase(fakeOf("getBankConnections" to down), fakeOf(), fakeOf())),
            p(FetchBankTagTypesUseCase(products, fakeOf())),
            p(fakeOf<com.ralvorio.linkedaccounts.ui.model.LinkedAccountsScreenModelAggregator>()),
            p(fakeOf<com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTracker>()),
            p(BuildInteractionTrackingPayloadUseCase()),
            p(CanShowRalvoRioPayrollDebitCardUseCase(products, fakeOf())),
            p(config), p(Comparator<Any> { _, _ -> 0 }), p(fakeOf<com.ralvorio.linkedaccounts.monitor.LinkedAccountsViewModelMonitor>()),
            p(VirtualAccountDataProcessor(config)), p(fakeOf<com.ralvorio.data.home.HomeRepository>()),
            p(fakeOf<com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars>()),
        ))
        app.componentManager.register(fakeOf<LinkedAccountsComponent>(
            "getLinkedAccountsHomeViewModelFactory" to LinkedAccountsHomeViewModel_Factory_Impl(LinkedAccountsHomeViewModel_Factory.create()),
            "getLinkedAccountsViewModelFactory" to accounts))

        val intent = LinkedAccountsHomeActivity.getStartIntent(app, IntentKey.LinkedAccounts.Landing(launchMode = IntentKey.LinkedAccounts.LaunchMode.DEFAULT))
        runComposeScreenTest<LinkedAccountsHomeActivity>(intent) {
            mainClock.autoAdvance = false // an endless animation on the screen keeps Compose from idling
            mainClock.advanceTimeBy(2_000)
            val host = activity!!.supportFragmentManager.findFragmentById(R.id.flLinkedAccountHost)
            assertEquals(LinkedAccountsFragment::class.java.simpleName, host?.tag)
            onNodeWithText(app.getString(R.string.linked_accounts_error_title)).assertExists()
            activity!!.onBackPressedDispatcher.onBackPressed()
            assertEquals(true, activity!!.isFinishing)
        }
    }
}
