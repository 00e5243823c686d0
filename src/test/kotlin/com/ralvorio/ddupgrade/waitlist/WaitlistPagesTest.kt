package com.ralvorio.ddupgrade.waitlist

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.LearnMoreFragment
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The waitlist info pages as WaitlistInfoAdapter hands them to the pager: the first tells the user they wait, the
// other two open the waitlist info sheet from their learn-more link, in the manager that holds the pages.
@RunWith(RobolectricTestRunner::class)
class WaitlistPagesTest {

    private fun shown(fragment: Fragment): AppCompatActivity {
        val activity = plainHost()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.container })
        activity.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun firstPageTellsTheWaitAndTheOthersOpenTheInfoSheet() {
        val adapter = WaitlistInfoAdapter(Robolectric.buildActivity(AppCompatActivity::class.java).get())
        val first = adapter.createFragment(0)
        shown(first)
        assertEquals(first.getText(R.string.waiting_description).toString(),
            first.requireView().findViewById<TextView>(R.id.message).text.toString())

        for (position in 1..2) {
            val page = adapter.createFragment(position)
            val activity = shown(page)
            page.requireView().findViewById<TextView>(R.id.max_increase_learn_more).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.any { it is WaitlistInfoBottomSheet && it.isAdded })
        }
    }

    // The info sheet's questions link closes it and puts the learn-more page over the pages (on the back stack): the
    // page loads the configured help URL, and its back button returns.
    @Test
    fun theSheetsQuestionsOpenLearnMoreAndBackReturns() {
        val page = WaitlistInfoAdapter(Robolectric.buildActivity(AppCompatActivity::class.java).get()).createFragment(1)
        val activity = shown(page)
        page.requireView().findViewById<TextView>(R.id.max_increase_learn_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<WaitlistInfoBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.more_questions).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val learnMore = activity.supportFragmentManager.findFragmentById(R.id.container) as LearnMoreFragment
        assertEquals(RalvorioExpressDataModel.learnMoreURL, shadowOf(learnMore.webView!!).lastLoadedUrl)
        learnMore.requireView().findViewById<View>(R.id.dd_info_learn_more_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(page, activity.supportFragmentManager.findFragmentById(R.id.container))
    }
}
