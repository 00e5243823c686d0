package com.ralvorio.onboarding.homesweethome

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The home-screen shortcut page as the onboarding routing builds it: "Add it Now" leaves for the launcher; shown as
// the home screen shows it (a dialog, no back stack), "I'll do it later" closes it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class HomeSweetHomeFragmentTest {

    @Test
    fun addItNowOpensTheHomeScreen() {
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<OnboardingComponent>("getHomeSweetHomeViewModel" to HomeSweetHomeViewModel()))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.HomeSweetHome::class.java]
            as FragmentResolver<FragmentKey.HomeSweetHome>
        runFragmentScreenTest(resolver.createFragment(FragmentKey.HomeSweetHome)) {
            onNodeWithText("One last thing—add PayNest to your homescreen").assertExists()
            onNodeWithText("Add it Now").performClick()
            waitForIdle()
            val started = shadowOf(activity!!).nextStartedActivity
            assertEquals(Intent.ACTION_MAIN to setOf(Intent.CATEGORY_HOME), started.action to started.categories)
        }
    }

    @Test
    fun shownAsTheHomeScreensDialogDoLaterClosesIt() {
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<OnboardingComponent>("getHomeSweetHomeViewModel" to HomeSweetHomeViewModel()))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.HomeSweetHome::class.java]
            as FragmentResolver<FragmentKey.HomeSweetHome>
        runFragmentScreenTest(Fragment()) {
            val dialog = resolver.createFragment(FragmentKey.HomeSweetHome) as DialogFragment
            dialog.show(activity!!.supportFragmentManager, null)
            waitForIdle()
            onNodeWithText("I\u2019ll do it later").performClick()
            waitForIdle()
            assertFalse(dialog.isAdded)
        }
    }
}
