package com.ralvorio.card.screens.autopay

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopay.confirmation.oldterms.views.AutoPayConfirmationOffFragment
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPayConfirmationOffFragment as AutoPayConfirmationFragment
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The autopay confirmation screens lay out their scrolling tile flow above the pinned button (the flow scrolls in
// the height left to it).
@RunWith(RobolectricTestRunner::class)
class AutoPayConfirmationOffFragmentTest {

    private fun shown(fragment: Fragment): Fragment {
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.list, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun screensLayOut() {
        for (fragment in listOf(AutoPayConfirmationOffFragment.newInstance(null), AutoPayConfirmationFragment())) {
            assertTrue(shown(fragment).requireView().height > 0)
        }
    }
}
