package com.ralvorio.landing.ui.earninintro

import android.app.Activity
import android.os.Looper
import android.view.View
import com.ralvorio.landing.databinding.FragmentRalvorioTutorialBinding
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The intro walkthrough: the get started button shows only on the last page, and pressing it closes the intro with
// an OK result for its caller.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvorioIntroActivityTest {

    @Test
    fun getStartedOnTheLastPageClosesTheIntroWithOk() {
        val activity = Robolectric.buildActivity(RalvorioIntroActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<RalvorioIntroFragment>().single()
        val binding: FragmentRalvorioTutorialBinding = page.binding
        assertEquals(View.GONE, binding.getStartedButton.visibility)

        binding.viewpagerTutorial.setCurrentItem(RalvorioIntroViewPagerAdapter.ITEM_COUNT - 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.getStartedButton.visibility)
        binding.getStartedButton.performClick()

        assertEquals(true to Activity.RESULT_OK, activity.isFinishing to shadowOf(activity).resultCode)
    }
}
