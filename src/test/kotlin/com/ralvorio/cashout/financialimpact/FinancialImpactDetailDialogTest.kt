package com.ralvorio.cashout.financialimpact

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The financial impact details as ActHome shows them (FinancialImpactDetailDialog().show), under the cashout-e22 test:
// the cash-out component's view model over the user's profile counts the overdrafts avoided and the fees they saved.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FinancialImpactDetailDialogTest {

    class Host : FT1Host()

    // The cashout-e22 test is on only while a test of this class runs (the configuration manager is shared).
    companion object {
        var e22On = false
        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                    (true as T).takeIf { e22On && (variable.sourceType as? ConfigurationSourceType.ABTesting)?.featureKey == "cashout-e22" }
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.ABTesting("test")
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    @Before
    fun on() { e22On = true }

    @After
    fun off() { e22On = false }

    @Test
    fun showsTheOverdraftsAvoidedAndTheFeesSaved() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val profile = MutableStateFlow<UserCashOutState>(UserCashOutState.Data(UserCashoutModel(false,
            lightningSpeedFeeInfo = null, preselectedTransferSpeed = null, numberOfOverdraftFeeSaved = 2)))
        val useCase = FinancialImpactDetailUseCase(fakeOf<HomeRepository>("getUserProfile" to profile),
            FinancialImpactConfigVars(), FinancialImpactDebugConfig)
        app.componentManager.register(fakeOf<CashOutInternalComponent>(
            "getFinancialImpactDetailViewModel" to FinancialImpactDetailViewModel(useCase, FinancialImpactAnalytics(inert()))))
        composeFragmentTest<Host>({ FinancialImpactDetailDialog() }) {
            waitUntil(timeoutMillis = 5000) { onAllNodesWithTextPresent("Overdrafts avoided") }
            onNodeWithText("Estimated overdraft fees avoided").assertExists()
            onNodeWithText("$68.90").assertExists()
        }
    }

    private fun androidx.compose.ui.test.AndroidComposeUiTest<*>.onAllNodesWithTextPresent(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
