package com.landemex.ui.activities

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.earnings.databinding.FragHowRalvorioWorksBinding
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksFragment
import com.ralvorio.routing.IntentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The cash-out enrolment tutorial as the router starts it (IntentKey.CashoutEnroll): the how-it-works pages show, Next
// walks through them, and Next on the last page ends the tutorial.
@RunWith(RobolectricTestRunner::class)
class RalvorioTutorialActivityTest {

    @Test
    fun nextWalksThePagesAndTheLastOneEndsTheTutorial() {
        val intent = RalvorioTutorialActivity.getStartIntent(ApplicationProvider.getApplicationContext(), IntentKey.CashoutEnroll)
        val activity = Robolectric.buildActivity(RalvorioTutorialActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as HowRalvorioWorksFragment
        val binding = FragHowRalvorioWorksBinding.bind(fragment.requireView())
        val pager = binding.pager
        val next = binding.nextButton
        val pages = pager.adapter!!.itemCount

        repeat(pages - 1) { next.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(pages - 1, pager.currentItem)
        assertFalse(activity.isFinishing)
        next.performClick()
        assertTrue(activity.isFinishing)
    }
}
