package com.ralvorio.card.screens.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.core.Result
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.sendFragmentResult
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The card onboarding from the discovery screen, as IntentKey.RalvoRioCardOnboarding opens it: a returning user who may
// take the final steps goes straight into the card upgrade flow at KYC, and its return ends the onboarding with RESULT_OK;
// from a deep link, a user yet to take the first steps sees the carousel, whose Get started opens the onboarding funnel.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardOnboardingActivityTest {

    private val routed = mutableListOf<IntentKey>()

    /** Opens the onboarding from [source] for a user of [status]; the routes it opens are kept in [routed]. */
    private fun open(status: RalvoRioCardEligibilityStatus, source: IntentKey.RalvoRioCardOnboarding.Source): RalvoRioCardOnboardingActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val resolver = object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("next").also { routed += key }
        }
        val carousel = object : FragmentResolver<FragmentKey> { override fun createFragment(key: FragmentKey) = Fragment() }
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.CardUpgradeFlow::class.java to resolver, IntentKey.LivePayWaitlist::class.java to resolver),
            mapOf(FragmentKey.RalvoRioCardOnboarding.LivePayCarouselExplainer::class.java to carousel))
        val eligibility = fakeOf<ObserveRalvoRioCardEligibilityUseCase>("getEligibilityFlow" to flowOf(Result.Success(status)))
        val model = RalvoRioCardOnboardingViewModel(eligibility, fake(), fake(), fake(), RalvoRioCardFunnelAnalytics())
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getRalvoRioCardOnboardingViewModel" -> model
                "inject" -> (args!![0] as? RalvoRioCardOnboardingActivity)?.let { it.appEventRepository = fake() }
                else -> null
            }
        })
        val activity = Robolectric.buildActivity(RalvoRioCardOnboardingActivity::class.java,
            RalvoRioCardOnboardingActivity.getStartIntent(app, IntentKey.RalvoRioCardOnboarding(source)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aFinalStepsUserFromDiscoveryGoesToTheUpgradeFlowsKyc() {
        val activity = open(RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible(FunnelState.Returning),
            IntentKey.RalvoRioCardOnboarding.Source.DiscoveryScreen)

        assertEquals(listOf<IntentKey>(IntentKey.CardUpgradeFlow(IntentKey.CardUpgradeFlow.Destination.Kyc)), routed)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("next", started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(true to Activity.RESULT_OK, activity.isFinishing to shadowOf(activity).resultCode)
    }

    @Test
    fun theCarouselsGetStartedTakesAFirstStepsUserIntoTheFunnel() {
        val activity = open(RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible(FunnelState.Returning),
            IntentKey.RalvoRioCardOnboarding.Source.Deeplink)
        assertEquals(emptyList<IntentKey>(), routed)

        // What the carousel's Continue sends (RalvoRioCardCarouselExplainerFragment.onContinueRequested).
        activity.supportFragmentManager.sendFragmentResult<FragmentAction.LivePay>(FragmentAction.LivePay.GetStarted)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<IntentKey>(IntentKey.LivePayWaitlist(IntentKey.LivePayWaitlist.Destination.OnboardingFunnel,
            IntentKey.LivePayWaitlist.Source.DeepLink)), routed)
    }
}
