package com.landemex.ui.fragments.landing.pin

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.authentication.enrollment.pin.registerPinGraph
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.settleMainLooper
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The settings PIN change as ActManagePin (left out) adds it (replace(fragment_container, ManagePinFragment(),
// "ManagePinFragment")), over the sign-in PIN graph: it asks for a new PIN, and a first PIN moves it on to confirming.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManagePinFragmentTest {

    @Test
    fun asksForANewPinThenForItsConfirmation() {
        registerPinGraph(ApplicationProvider.getApplicationContext())
        val host = plainHost().apply { setContentView(FrameLayout(this).apply { id = R.id.fragment_container }) }
        val fragment = ManagePinFragment()
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, "ManagePinFragment").commitNow()
        settleMainLooper()
        // The header's texts (Robolectric's ViewAnimator keeps its own displayed index, so both views are read).
        fun header() = fragment.headerSwitcher!!.run { (0 until childCount).map { (getChildAt(it) as TextView).text.toString() } }
        assertTrue(host.getString(R.string.pin_subtitle_enter_new_pin) in header())

        // The pad hands over a full PIN; the page moves on after its last-digit delay.
        fragment.onPinCompleted("1234")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(host.getString(R.string.pin_subtitle_confirm_new_pin) in header())
        assertEquals("1234", fragment.savedPin)
    }
}
