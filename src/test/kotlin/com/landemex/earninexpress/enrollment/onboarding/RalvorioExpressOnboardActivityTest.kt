package com.landemex.earninexpress.enrollment.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.landemex.R
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The express onboarding slideshow as its caller starts it (getStartIntent): the main button walks the three pages,
// and on the last one it swaps the slideshow for the legal screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvorioExpressOnboardActivityTest {

    @Test
    fun mainButtonWalksThePagesThenOpensTheLegalScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val activity = Robolectric.buildActivity(RalvorioExpressOnboardActivity::class.java, RalvorioExpressOnboardActivity.getStartIntent(app))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val slideshow = activity.supportFragmentManager.findFragmentById(R.id.container) as OnboardSlideshowFragment
        val pager = slideshow.requireView().requireViewById<ViewPager2>(R.id.pager)
        val main = slideshow.requireView().requireViewById<View>(R.id.main_button)

        repeat(2) { main.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(2, pager.currentItem)
        main.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is OnboardingFragmentFour)
    }

    // Each page of the pager is its own fragment (OnboardingFragmentOne, Two, Three) showing the title configured for it.
    @Test
    fun eachPageShowsItsConfiguredTitle() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val activity = Robolectric.buildActivity(RalvorioExpressOnboardActivity::class.java, RalvorioExpressOnboardActivity.getStartIntent(app))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val slideshow = activity.supportFragmentManager.findFragmentById(R.id.container) as OnboardSlideshowFragment
        val pager = slideshow.requireView().requireViewById<ViewPager2>(R.id.pager)
        listOf(
            OnboardingFragmentOne::class.java to RalvorioExpressDataModel.expressOnboardingScreen1.title,
            OnboardingFragmentTwo::class.java to RalvorioExpressDataModel.expressOnboardingScreen2.title,
            OnboardingFragmentThree::class.java to RalvorioExpressDataModel.expressOnboardingScreen3.title,
        ).forEachIndexed { position, (page, title) ->
            pager.setCurrentItem(position, false)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentByTag("f$position")!!
            assertEquals(page, shown.javaClass)
            assertEquals(title, shown.requireView().requireViewById<TextView>(R.id.onboarding_page_title).text.toString())
        }
    }
}
