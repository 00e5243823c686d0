package com.ralvorio.onboarding.linkdirectdeposit

import android.os.Bundle
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Try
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out direct deposit explainer: Continue records the explainer step complete and hands OnContinue to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LinkDirectDepositFragmentTest {

    @Test
    fun continueRecordsTheStepAndHandsOnContinueToTheHost() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val decisions = mutableListOf<Any?>()
        val onboard = fake<OnboardRepository> { name, args ->
            if (name == "recordFunnelStepDecision") { decisions += args!![1]; Try.Success(Unit) } else null
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getLinkDirectDepositViewModel" to
            LinkDirectDepositViewModel(fakeOf<ExternalDocumentConfigVars>(), onboard, fake { _, _ -> Unit })))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.Cashout.LinkDirectDeposit::class.java]
            as FragmentResolver<FragmentKey.Cashout.LinkDirectDeposit>
        runFragmentScreenTest(resolver.createFragment(FragmentKey.Cashout.LinkDirectDeposit)) {
            val results = mutableListOf<Bundle>()
            val manager = activity!!.supportFragmentManager
            manager.setFragmentResultListener(manager.actionRequestKey(FragmentAction.LinkDirectDeposit::class.java), activity!!) { _, b -> results += b }
            onNodeWithText(app.getString(2131954940)).assertExists()
            onNodeWithText(app.getString(2131954930)).performClick()
            waitForIdle()
            assertEquals(1, decisions.size)
            assertEquals(FragmentAction.LinkDirectDeposit.OnContinue, results.single().getParcelable<FragmentAction>("Result"))
        }
    }
}
