package com.ralvorio.onboarding.progress

import android.os.Bundle
import androidx.compose.ui.test.ExperimentalTestApi
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.actionRequestKey
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The onboarding progress page, as the onboarding routing builds it for a cash-out step: once its steps have played it
// hands OnComplete to the host under the key the onboarding activity listens on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ProgressAnimationFragmentTest {

    @After fun stop() { stopKoin() }

    @Test
    fun finishedAnimationHandsOnCompleteToTheHost() {
        startKoin { modules(module { factory<CashOutLinkConfigVars> { fakeOf() } }) }
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.OnboardingProgressAnimation::class.java]
            as FragmentResolver<FragmentKey.OnboardingProgressAnimation>
        val key = FragmentKey.OnboardingProgressAnimation(FragmentKey.OnboardingProgressAnimation.Style.CashOut, 1)
        runFragmentScreenTest(resolver.createFragment(key)) {
            val results = mutableListOf<Bundle>()
            val manager = activity!!.supportFragmentManager
            manager.setFragmentResultListener(manager.actionRequestKey(FragmentAction.OnboardingProgressAnimation::class.java), activity!!) { _, b -> results += b }
            mainClock.advanceTimeBy(30_000)
            waitForIdle()
            assertEquals(FragmentAction.OnboardingProgressAnimation.OnComplete, results.single().getParcelable<FragmentAction>("Result"))
        }
    }
}
