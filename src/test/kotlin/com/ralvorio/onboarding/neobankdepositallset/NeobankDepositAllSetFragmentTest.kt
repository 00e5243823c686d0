package com.ralvorio.onboarding.neobankdepositallset

import android.os.Bundle
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.actionRequestKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out "all set" page names the bank the deposit goes to (the plain word when none is known), and Done records
// the step complete and hands OnDone to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NeobankDepositAllSetFragmentTest {

    @Test
    fun namesTheBankAndDoneHandsOnDoneToTheHost() {
        val decisions = mutableListOf<String>()
        val onboard = fake<OnboardRepository> { name, args ->
            if (name == "recordFunnelStepDecision") { decisions += "${args!![0]}/${args[1]}"; Try.Success(Unit) } else null
        }
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("none"))))
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<OnboardingComponent>(
            "getNeobankDepositAllSetViewModel" to NeobankDepositAllSetViewModel(home, onboard, fake { _, _ -> Unit })))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.Cashout.NeobankDepositAllSet::class.java]
            as FragmentResolver<FragmentKey.Cashout.NeobankDepositAllSet>
        runFragmentScreenTest(resolver.createFragment(FragmentKey.Cashout.NeobankDepositAllSet)) {
            val results = mutableListOf<Bundle>()
            val manager = activity!!.supportFragmentManager
            manager.setFragmentResultListener(manager.actionRequestKey(FragmentAction.NeobankDepositAllSet::class.java), activity!!) { _, b -> results += b }
            onNodeWithText("Neobank deposit all set confirm deposit bank").assertExists()
            onNodeWithText("Ld done").performClick()
            waitForIdle()
            assertEquals(1, decisions.size)
            assertEquals(FragmentAction.NeobankDepositAllSet.OnDone, results.single().getParcelable<FragmentAction>("Result"))
        }
    }
}
