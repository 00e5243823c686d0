package com.ralvorio.core.design

import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The design demo: the primary button shows the typography page in place of the buttons, and back brings them again.
@RunWith(RobolectricTestRunner::class)
class DesignLibraryDemoActivityTest {

    @Test
    fun primaryButtonShowsTypographyAndBackRestoresTheButtons() {
        val intent = DesignLibraryDemoActivity.getStartIntent(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch<DesignLibraryDemoActivity>(intent).onActivity { activity ->
            val primary = activity.findViewById<View>(R.id.primary_button)
            primary.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(View.GONE, primary.visibility)
            assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.widget_container)?.view)

            activity.onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertEquals(View.VISIBLE, primary.visibility)
            assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.widget_container))
        }
    }
}
