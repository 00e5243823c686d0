package com.ralvorio.cashbackrewards.onboarding

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashbackrewards.CashbackOffersActivity
import com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
import com.ralvorio.cashbackrewards.di.CashbackRewardsRoutingModule
import com.ralvorio.core.Try
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepo
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentStatus
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferFlow
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferSource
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

// Cashback onboarding as the navigator opens it (IntentKey.CashbackOnboarding through CashbackRewardsRoutingModule):
// the user is enrolled at once, and an accepted enrolment opens the offers catalog for the same source and answers OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashbackOnboardingActivityTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun acceptedEnrolmentOpensTheCatalogForTheSourceAndAnswersOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        var enrolments = 0
        val repo = fake<CashbackRewardsEnrollmentRepo> { enrolments++; Try.Success(CashbackRewardsEnrollmentStatus(true, null)) }
        app.componentManager.register(fake<CashbackRewardsComponent> { name ->
            if (name == "getCashbackOnboardingViewModelFactory") object : CashbackOnboardingViewModel.Factory {
                override fun createViewModel() = CashbackOnboardingViewModel(repo)
            } else null
        })
        RoutingComponent.init(listOf(CashbackRewardsRoutingModule))
        val intent = RoutingComponent.navigator.resolveIntent(app, IntentKey.CashbackOnboarding(CashbackOfferSource.SideHustleCard))
        // Started, not resumed: a resumed run idles the loading dialog for minutes.
        val activity = Robolectric.buildActivity(CashbackOnboardingActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.create().start().get()

        assertEquals(1, enrolments)
        val catalog = shadowOf(activity).nextStartedActivity
        assertEquals(CashbackOffersActivity::class.java.name, catalog.component!!.className)
        assertEquals(CashbackOfferSource.SideHustleCard, catalog.extras!!.get("source"))
        assertEquals(CashbackOfferFlow.CatalogPage, catalog.extras!!.get("flow"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
