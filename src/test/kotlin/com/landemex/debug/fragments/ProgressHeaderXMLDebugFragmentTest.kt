package com.landemex.debug.fragments

import android.os.Looper
import android.widget.Button
import com.landemex.R
import com.landemex.debug.DebugMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The debug menu's XML progress header page as the menu shows it (replacing DebugMenuActivity's container): its button
// moves the header to a random progress and toasts the percentage it set.
@RunWith(RobolectricTestRunner::class)
class ProgressHeaderXMLDebugFragmentTest {

    @Test
    fun theButtonMovesTheHeaderAndToastsTheProgress() {
        val host = Robolectric.buildActivity(DebugMenuActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val fragment = ProgressHeaderXMLDebugFragment()
        host.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        shadowOf(Looper.getMainLooper()).idle()

        val button = fragment.requireView().findViewById<Button>(R.id.xml_button)
        assertEquals(host.getString(R.string.progress_header_xml_debug_button), button.text.toString())
        button.performClick()
        val percent = (fragment.progressHeader.progressTo * 100).toInt()
        assertEquals("Progress updated to $percent%", ShadowToast.getTextOfLatestToast())
    }
}
