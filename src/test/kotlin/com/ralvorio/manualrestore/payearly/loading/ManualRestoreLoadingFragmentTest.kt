package com.ralvorio.manualrestore.payearly.loading

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.R
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.manualrestore.di.ManualRestoreComponent
import com.ralvorio.manualrestore.payearly.ManualRestoreActivity
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The pay-early screen while the user's cash-out state is still loading: the loading page fills its container.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManualRestoreLoadingFragmentTest {

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aLoadingCashOutStateShowsTheLoadingPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val home = fakeOf<HomeDataSource>("getCashoutState" to flowOf(UserCashOutState.Loading), "getFinanceState" to flowOf(null), "refreshHomeState" to Unit)
        @Suppress("UNCHECKED_CAST")
        val stream = fake<FlowDataSource<*, *>> { name, _ -> if (name == "getState") MutableStateFlow(null) else Unit }
            as FlowDataSource<Nothing?, DomainRalvorioAccountActivityStreamAndBalanceResponse>
        app.componentManager.register(fakeOf<ManualRestoreComponent>("getManualRestoreViewModel" to
            ManualRestoreViewModel.Factory { ManualRestoreViewModel(fake(), home, stream, fake(), it) }))

        runComposeScreenTest<ManualRestoreActivity>(ManualRestoreActivity.getStartIntent(app, IntentKey.ManualRestore)) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is ManualRestoreLoadingFragment)
        }
    }
}
