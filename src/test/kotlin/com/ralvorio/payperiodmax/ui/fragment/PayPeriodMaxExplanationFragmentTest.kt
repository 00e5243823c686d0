package com.ralvorio.payperiodmax.ui.fragment

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContextInMemoryDataSource
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepositoryImpl
import com.ralvorio.payperiodmax.R
import com.ralvorio.payperiodmax.di.PayPeriodMaxComponent
import com.ralvorio.payperiodmax.ui.PayPeriodMaxHomeActivity
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStringsImpl
import com.ralvorio.payperiodmax.usecase.FetchBankBalanceInfluenceDriverItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxInfluenceScreenModelUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayrollInfluenceDriverItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchTenureInfluenceDriverItemUseCase
import com.ralvorio.payperiodmax.usecase.routing.MapLaunchModeToNavEventUseCase
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// How maxes work, as IntentKey.PayPeriodMax.HowMaxesWork opens the pay-period-max home: the explanation screen shows the
// configured texts, and since the home stored that launch mode its header icon closes the flow with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayPeriodMaxExplanationFragmentTest {

    @Test
    fun showsTheExplanationAndCloseEndsTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val repository = PayPeriodMaxRepositoryImpl(PayPeriodMaxContextInMemoryDataSource())
        val home = object : PayPeriodMaxHomeViewModel.Factory {
            override fun create(entryPoint: PayPeriodMaxEntryPoint, launchMode: PayPeriodMaxLaunchMode) =
                PayPeriodMaxHomeViewModel(repository, entryPoint, launchMode, MapLaunchModeToNavEventUseCase())
        }
        val strings = PayPeriodMaxRemoteConfigStringsImpl()
        val homeData = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("offline"))))
        val explanation = object : PayPeriodMaxExplanationViewModel.Factory {
            override fun create() = PayPeriodMaxExplanationViewModel(FetchPayPeriodMaxInfluenceScreenModelUseCase(strings,
                FetchBankBalanceInfluenceDriverItemUseCase(strings, homeData), FetchPayrollInfluenceDriverItemUseCase(strings, homeData),
                FetchTenureInfluenceDriverItemUseCase(strings, homeData), repository), fake { _, _ -> Unit })
        }
        app.componentManager.register(fakeOf<PayPeriodMaxComponent>("getPayPeriodMaxHomeViewModelFactory" to home,
            "getPayPeriodMaxExplanationViewModelFactory" to explanation))

        runComposeScreenTest<PayPeriodMaxHomeActivity>(PayPeriodMaxHomeActivity.getStartIntent(app, IntentKey.PayPeriodMax.HowMaxesWork)) {
            waitForIdle()
            onNodeWithText(app.getString(R.string.pay_period_max_influence_title)).assertExists()
            onNodeWithText(strings.payPeriodMaxIntroTitle).assertExists()
            onAllNodes(hasClickAction()).onFirst().performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
