package com.ralvorio.card.screens.cardfaq.views

import android.os.Looper
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import android.widget.FrameLayout
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The card FAQ page under the host's action bar: it turns the bar's home button on (as a close) and empties the
// options menu, so the bar holds only that button.
@RunWith(RobolectricTestRunner::class)
class CardFaqFragmentTest {

    @Test
    fun theBarShowsOnlyTheCloseButton() {
        val activity = themedHost(AppCompatActivity::class.java, com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar)
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
        val fragment = CardFaqFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.list, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // An item an inherited menu would add is cleared.
        val menu = androidx.appcompat.view.menu.MenuBuilder(activity).apply { add("inherited") }
        fragment.onCreateOptionsMenu(menu, activity.menuInflater)
        assertEquals(0, menu.size())
    }
}
