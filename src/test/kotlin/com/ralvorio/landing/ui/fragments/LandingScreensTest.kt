package com.ralvorio.landing.ui.fragments

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.landing.LandingDto
import com.ralvorio.landing.configvars.ReturningUserLandingScreenUiRepositoryImpl
import com.ralvorio.landing.di.LandingComponent
import com.ralvorio.landing.ui.LandingEvent
import com.ralvorio.landing.util.LandingDynamicContentProvider
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The landing activity's two start pages, each put in its container over the activity's landing view model (built
// here as its factory builds it, on outside services that answer nothing): the sign-up landing's Get started asks the
// activity for the login screen, and the returning user's landing greets them with its configured subtitle.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class LandingScreensTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    private fun AppCompatActivity.landingViewModel(): LandingViewModel {
        val prefs = SharedPrefsRepositories.run { initialize(app); getInstance() }
        UserModelPrefsModule.setUp(prefs, inert<EncryptedStorage> { n, _ -> if (n == "getString") Try.Success(null) else null })
        app.componentManager.register(inert<LandingComponent> { n, args ->
            if (n == "inject") (args!![0] as? UslLandingFragment)?.rumAttributeManager = inert()
            null
        })
        val model = LandingViewModel(
            landingRepository = inert(), trackingManager = inert(), userModelPrefs = UserModelPrefsModule.getInstance(),
            requestOidcEndSessionUseCase = inert(), logger = inert(), sharedPrefs = prefs,
            getLoginPreference = inert<GetLoginPreferenceUseCase> { _, _ -> LoginPreference.None },
            isPermissionInterceptNeeded = inert(),
            deepLinkRepo = inert<DeepLinkRepository> { n, _ -> if (n == "resolveDeepLink") DeepLink.None else null },
            oidcRepository = inert<OidcRepository> { n, _ ->
                if (n == "getAuthState") AuthorizationServiceConfiguration(Uri.parse("https://auth.test/authorize"), Uri.parse("https://auth.test/token")) else null
            },
            multiProductConfigVars = inert(), dto = LandingDto(), recoveredAccountAuthorizationCode = null, savedState = SavedStateHandle(),
            authenticationConfigVars = inert(), landingDynamicContentProvider = LandingDynamicContentProvider(ReturningUserLandingScreenUiRepositoryImpl()),
            brandedOnboardingConfigVars = inert(), rumTracker = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert()),
            shouldShowHDYHAUSurveyUseCase = inert(), onboardingSharedPrefs = OnboardingSharedPrefs(prefs), referralSignupCompleteHandler = inert(),
        )
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = model as T
        })[LandingViewModel::class.java]
    }

    @Test
    fun theSignUpLandingsGetStartedAsksForTheLoginScreen() = runFragmentHostTest { activity ->
        val model = activity.landingViewModel()
        activity.show(UslLandingFragment.newInstance())
        waitForIdle()
        onNodeWithText("Usl landing header").assertExists()
        onNodeWithText("Get started button text").performClick()
        waitForIdle()
        assertEquals(LandingEvent.ShowLoginScreen, model.eventFlow.replayCache.last())
    }

    @Test
    fun theReturningLandingGreetsTheUser() = runFragmentHostTest { activity ->
        activity.landingViewModel()
        activity.show(ReturningLandingFragment.newInstance())
        waitForIdle()
        onNodeWithText("Ready to make today payday?").assertExists()
    }
}
