package com.ralvorio.creditmonitoring.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// Credit monitoring onboarding as IntentKey.CreditMonitoringTos opens it: the post-cashout upsell opens the value-prop
// screen with its funnel type; from the product discovery list the value prop is skipped, a user without KYC is sent
// to KYC and a KYC-passed user goes on to the onboarding loading screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditMonitoringOnboardingActivityTest {

    private val routed = mutableListOf<Any>()
    private val screen = object : FragmentResolver<FragmentKey> {
        override fun createFragment(key: FragmentKey): Fragment = Fragment().also { routed += key }
    }
    private val kyc = object : IntentResolver<IntentKey> {
        override fun getStartIntent(context: Context, key: IntentKey) = Intent("kyc").also { routed += key }
    }

    @Test
    fun sourceAndKycPickTheFirstStep() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.componentMap[CreditMonitoringComponent::class.java] =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreditMonitoringComponent::class.java)) { _, m, _ ->
                if (m.name == "getShouldShowIdVerificationUseCase") ShouldShowIdVerificationUseCase(VerificationConfigVars()) else null
            } as CreditMonitoringComponent
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.Kyc::class.java to kyc), mapOf(
            FragmentKey.CreditMonitoring.ValueProp::class.java to screen, FragmentKey.CreditMonitoring.OnboardingLoading::class.java to screen))
        val discovery = IntentKey.CreditMonitoringTos.Source.ProductDiscoveryListV2

        for ((key, first) in listOf(
            IntentKey.CreditMonitoringTos(IntentKey.CreditMonitoringTos.Source.PostCashoutUpsell) to "CreditMonitoringTosFragment",
            IntentKey.CreditMonitoringTos(discovery, isKycPassed = false) to null,
            IntentKey.CreditMonitoringTos(discovery, isKycPassed = true) to "CreditMonitoringOnboardingLoadingFragment",
        )) {
            routed.clear()
            val activity = Robolectric.buildActivity(CreditMonitoringOnboardingActivity::class.java, CreditMonitoringOnboardingActivity.getStartIntent(app, key))
                .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().get()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOfNotNull(first), activity.supportFragmentManager.fragments.map { it.tag })
            when (first) {
                null -> assertTrue(routed.single() is IntentKey.Kyc && shadowOf(activity).nextStartedActivityForResult.intent.action == "kyc")
                "CreditMonitoringTosFragment" -> assertEquals(FragmentKey.CreditMonitoring.ValueProp(onboardingStep = null, funnelType = "post cashout upsell"), routed.single())
                else -> assertEquals(FragmentKey.CreditMonitoring.OnboardingLoading, routed.single())
            }
        }
    }
}
