package com.landemex.ui.fragments

import android.widget.ProgressBar
import android.widget.TextView
import com.landemex.R
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The full-screen loading dialogs as AbstractSystemActivity shows them (newInstance(message), shown on the framework
// fragment manager under their TAG): each tells its message and can't be cancelled by a touch outside.
@RunWith(RobolectricTestRunner::class)
class FragLoadingTest {

    @Test
    fun loadingTellsItsMessage() {
        val host = plainHost()
        val loading = FragLoading.newInstance("Loading")
        @Suppress("DEPRECATION") loading.show(host.fragmentManager.beginTransaction().addToBackStack(null), FragLoading.TAG)
        idle()
        assertEquals("Loading", loading.view!!.findViewById<TextView>(R.id.progress_loading_textview).text.toString())
        assertFalse(org.robolectric.Shadows.shadowOf(loading.dialog).isCancelableOnTouchOutside)
    }

    @Test
    fun loadingWithBarTellsItsMessageOverItsBar() {
        val host = plainHost()
        val loading = FragLoadingWithBar.newInstance("Uploading")
        @Suppress("DEPRECATION") loading.show(host.fragmentManager, FragLoadingWithBar.TAG)
        idle()
        assertEquals("Uploading", loading.view!!.findViewById<TextView>(R.id.progress_loading_textview).text.toString())
        assertEquals(45, loading.view!!.findViewById<ProgressBar>(R.id.progressBar).max)
        loading.mCountDownTimer.cancel()
    }
}
