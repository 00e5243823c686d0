package com.ralvorio.cashout.bankewa.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.landemex.di.appKoinModule
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// Banked EWA onboarding as IntentKey.BankedEWAOnboarding opens it, its view model and navigator resolved through the
// app's Koin module: a user who has seen the explainer and has no deposit account yet is sent to KYC for banked EWA.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankedEWAOnboardingActivityTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun anExplainedUserWithoutAnAccountStartsKyc() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val prefs = CashOutSharedPrefs(SharedPrefsRepositories.getInstance()).apply { hasSeenBEWAExplainerScreen = true }
        val routed = mutableListOf<IntentKey>()
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.Kyc::class.java to object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("kyc").also { routed += key }
        }), emptyMap())
        val model = BankedEWAOnboardingViewModel(fake(), prefs, fake())
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getBankedEWAOnboardingViewModel" to model))
        startKoin { androidContext(app); modules(appKoinModule) }

        val activity = Robolectric.buildActivity(BankedEWAOnboardingActivity::class.java,
            BankedEWAOnboardingActivity.getStartIntent(app, IntentKey.BankedEWAOnboarding))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf(IntentKey.Kyc.Source.BankedEWA), routed.map { (it as IntentKey.Kyc).source })
        assertEquals("kyc", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
