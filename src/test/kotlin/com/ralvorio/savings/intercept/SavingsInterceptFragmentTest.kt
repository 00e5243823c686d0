package com.ralvorio.savings.intercept

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings intercept as the savings screen shows it when onboarding KYC failed (a host that is its Listener stands
// in for that screen): it shows the KYC-failed copy, and its button returns the user home through the host. Config
// copy answers with its getter's name.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsInterceptFragmentTest {

    class Host : AppCompatActivity(), SavingsInterceptFragment.Listener {
        var dismissed = 0
        override fun onDismiss() { dismissed++ }
    }

    @Test
    fun failedOnboardingKycShowsItsCopyAndReturnsHome() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = fake<SavingsConfigVars> { name, _ -> name }
        app.componentManager.register(fakeOf<SavingsComponent>("getSavingsInterceptViewModel" to
            SavingsInterceptViewModel.Factory { reason -> SavingsInterceptViewModel(configVars, fakeOf<TrackingManager>(), reason) }))
        val host = Robolectric.buildActivity(Host::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SavingsInterceptFragment.newInstance(SavingsInterceptReason.OnboardingKycFailed)).commit()
        waitForIdle()

        onNodeWithText("getKycFailedTitle").assertExists()
        onNodeWithText("getKycFailedOnboardingCta").performClick()
        waitForIdle()
        assertEquals(1, host.dismissed)
    }
}
