package com.landemex.features.deeplink

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.authentication.identity.UserIdentity
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase
import com.ralvorio.deeplink.DeepLinkFactory
import com.ralvorio.deeplink.data.DeeplinkConfigVars
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogConfig
import com.ralvorio.deeplink.util.DeepLinkLogger
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tools.launch.LaunchTypeDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screen a link opened from outside the app lands on, by how the app was launched and who the user is. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {
    private val prefs = ApplicationProvider.getApplicationContext<android.app.Application>().sharedPrefsRepository()
    private var identity: IdentityState = IdentityState.Available(UserIdentity())
    private var identityAsked = 0
    private var preview: OffersListPreviewStatus? = null

    // The app's activity callbacks set the launch type (LaunchTypeDetector.trackConditionalLifecycle); here it is set directly.
    private val launchTypeField = LaunchTypeDetector::class.java.getDeclaredField("launchType").apply { isAccessible = true }
    private val launchBefore = launchTypeField.get(null)
    @After fun restoreLaunchType() = launchTypeField.set(null, launchBefore)

    private fun open(link: String, launch: LaunchTypeDetector.LaunchType = LaunchTypeDetector.LaunchType.WARM): IntentKey {
        launchTypeField.set(null, launch)
        val logger = DeepLinkLogger(DeepLinkLogConfig(), fake())
        val handler = DeepLinkHandlerRepository(
            fake(), logger, fake(), DeepLinkFactory(), ShortLinkHandler({ fake() }, logger, DeeplinkConfigVars()),
            AdjustLinkHandler(logger), LcmLinkHandler(logger, Dispatchers.Unconfined),
        )
        val model = DeepLinkViewModel(
            handler,
            LaunchTypeDetector,
            object : GetUserIdentityUseCase {
                override fun getIdentityState(): IdentityState { identityAsked++; return identity }
            },
            fake<GetOffersListPreviewUseCase> { name, _ ->
                if (name == "invoke") preview?.let { Result.Success(OffersListPreviewState(it)) } ?: Result.Failure(com.ralvorio.core.exceptions.RalvorioException()) else null
            },
            OnboardingSharedPrefs(prefs),
        )
        model.handleDeepLink(Uri.parse(link))
        idle()
        return runBlocking { (model.navigationEvents.first() as DeepLinkNavigationEvent.Navigate).destination }
    }

    @Test
    fun aColdStartGoesThroughSplashAndSignInLinksStraightToLanding() {
        assertTrue(open("ralvorio://recoveraccount?token=t", LaunchTypeDetector.LaunchType.COLD) is IntentKey.Splash)
        assertEquals(IntentKey.Landing.ActLanding(), open("ralvorio://recoveraccount?token=t"))
        assertEquals(IntentKey.Landing.ActLanding(), open("ralvorio://chatsupport"))
        assertEquals(0, identityAsked)
    }

    @Test
    fun otherLinksOpenWhereTheUserLeftOff() {
        // A signed-in user who finished onboarding goes home, whether or not the link was understood.
        OnboardingSharedPrefs(prefs).setOnboardingCompleted(true)
        assertEquals(IntentKey.Home(), open("ralvorio://cashout"))
        assertEquals(IntentKey.Home(), open("ralvorio://no_such_screen"))

        // Mid-onboarding, the offers list preview if it was activated, else landing.
        OnboardingSharedPrefs(prefs).setOnboardingCompleted(false)
        preview = OffersListPreviewStatus.ACTIVATED
        assertEquals(IntentKey.OffersListPreview(), open("ralvorio://cashout"))
        preview = null
        assertEquals(IntentKey.Landing.ActLanding(), open("ralvorio://cashout"))

        // Signed out: landing.
        identity = IdentityState.Unavailable
        OnboardingSharedPrefs(prefs).setOnboardingCompleted(true)
        assertEquals(IntentKey.Landing.ActLanding(), open("ralvorio://cashout", LaunchTypeDetector.LaunchType.HOT))
    }
}
