package com.ralvorio.earlypay.routing

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earlypay.di.EarlyPayComponent
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The early-pay onboarding router as IntentKey.EarlyPayOnboardingRouter opens it: once the enrolled products load, a
// cash-out user, a card launch or a failed load goes to direct deposit setup (card launches with the card source), and
// anyone else to the Atomic payroll-provider switch.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarlyPayOnboardingRouterActivityTest {

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val routed = mutableListOf<IntentKey>()
    private val resolver = object : IntentResolver<IntentKey> {
        override fun getStartIntent(context: Context, key: IntentKey) = Intent("next").also { routed += key }
    }

    @Test
    fun productsPickDirectDepositSetupOrAtomic() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.DDSetup::class.java to resolver, IntentKey.PayrollProvider::class.java to resolver), emptyMap())
        val multi = IntentKey.DDSetup(false, false, IntentKey.DDSetup.Source.MultiProductOnboarding)
        for ((case, next) in listOf(
            (Result.Success(EnrolledProducts(setOf(ProductType.CashOut))) to false) to multi,
            (Result.Failure(RalvorioException("down")) to false) to multi,
            (Result.Success(EnrolledProducts(emptySet())) to true) to IntentKey.DDSetup(false, false, IntentKey.DDSetup.Source.RalvoRioCardOnboarding),
            (Result.Success(EnrolledProducts(emptySet())) to false) to IntentKey.PayrollProvider(source = IntentKey.PayrollProvider.Source.EarlyPayMultiProductOnboarding),
        )) {
            val (products, card) = case
            val factory = object : EarlyPayOnboardingRouterViewModel.Factory {
                override fun create(isLaunchedForRalvoRioCard: Boolean) = EarlyPayOnboardingRouterViewModel(
                    proxy<ProductRepository> { MutableStateFlow(products) },
                    EarlyPayFunnelAnalytics(proxy<AnalyticsSessionManager> { "session" }), proxy<TrackingManager> { null }, isLaunchedForRalvoRioCard)
            }
            app.componentManager.componentMap[EarlyPayComponent::class.java] =
                proxy<EarlyPayComponent> { if (it == "getEarlyPayOnboardingRouterViewModel") factory else null }
            routed.clear()

            val activity = Robolectric.buildActivity(EarlyPayOnboardingRouterActivity::class.java,
                EarlyPayOnboardingRouterActivity.getStartIntent(app, IntentKey.EarlyPayOnboardingRouter(card)))
                .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf(next), routed)
            assertEquals("next", shadowOf(activity).nextStartedActivityForResult.intent.action)
        }
    }
}
