package com.ralvorio.ddupgrade.directdeposit

import android.app.Activity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeDataModule
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.directdeposit.models.ProductType
import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropFragment
import com.ralvorio.ddupgrade.tracker.SuccessUpgradeFunnelTracker
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The direct deposit upgrade flow as IntentKey.DDUpgradeFlow opens it through DDUpgradeRoutingModule: the view model
// comes from the ddupgrade component's factory, the flow starts on the value prop page (no entry flag set), and the
// page's exit leaves the flow with an OK result. The success and debit card upsell entries open on those pages.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DDUpgradeFlowActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<ComponentApp>()

    private fun registerFlow() {
        val prefs = app.sharedPrefsRepository()
        val none = RalvorioException("not loaded")
        val factory = fake<UpgradeFlowViewModel.Factory> { _, args ->
            UpgradeFlowViewModel(app, args!![1] as Boolean, args[3] as SavedStateHandle, ProductType.Default, false,
                fakeOf<HomeRepository>("getHomeState" to flowOf(UserFinanceState.Error(none)), "getUserFinance" to flowOf(UserBankState.Error(none))),
                fakeOf(), inert<DDUpgradeConfigVars>(), UpgradeFlowTracker(fake()), HomeDataModule.provideHomeStateSharedPrefs(prefs),
                fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(none))), fakeOf(), fakeOf(), fakeOf(),
                fakeOf<DirectDepositApiRepository>("refresh" to Unit, "observeDirectDepositStatus" to MutableStateFlow(Result.Failure(none))),
                Dispatchers.Main)
        }
        app.componentManager.register(fake<RalvorioExpressComponent> { name, args ->
            when (name) {
                "getUpgradeFlowViewModel" -> factory
                "inject" -> { (args!![0] as? SuccessUpgradeFunnelFragment)?.tracker = SuccessUpgradeFunnelTracker(fake()); null }
                else -> null
            }
        })
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
    }

    @Test
    fun startsOnTheValuePropAndExitLeavesTheFlow() {
        registerFlow()
        runComposeScreenTest<DDUpgradeFlowActivity>(RoutingComponent.navigator.resolveIntent(app, IntentKey.DDUpgradeFlow())) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is EarlyPayUpgradeValuePropFragment })
            onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
            waitForIdle()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }

    // Entered for its success page (the setup and below-threshold confirmations do), the flow shows it, and its
    // button closes the flow.
    @Test
    fun successEntryShowsTheSuccessPageWhoseButtonCloses() {
        registerFlow()
        runComposeScreenTest<DDUpgradeFlowActivity>(RoutingComponent.navigator.resolveIntent(app, IntentKey.DDUpgradeFlow(navigateToSuccessScreen = true))) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is SuccessUpgradeFunnelFragment)
            onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }

    // Entered for the debit card upsell, the flow shows the card catalog page; "not now" goes back, which from the
    // flow's only page closes it.
    @Test
    fun debitCardUpsellEntryShowsTheUpsellAndNotNowLeaves() {
        registerFlow()
        runComposeScreenTest<DDUpgradeFlowActivity>(RoutingComponent.navigator.resolveIntent(app, IntentKey.DDUpgradeFlow(navigateToDebitCardUpsell = true))) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is DebitCardUpsellFragment)
            onNodeWithText("Debit card catalog modal page title").assertExists()
            onNodeWithText("Debit card catalog modal page negative button").performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
