package com.ralvorio.core.design.demos

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.design.DesignLibraryDemoActivity
import com.ralvorio.core.design.R
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The design demo's widgets page, as its secondary button opens it: the text inputs show their demo states, and the
// first dialog button opens the modal dialog over the page, its icon aligned to the dialog's guides.
@RunWith(RobolectricTestRunner::class)
class WidgetsFragmentTest {

    @Test
    fun secondaryButtonShowsTheWidgetsAndADialogButtonOpensTheDialog() {
        val intent = DesignLibraryDemoActivity.getStartIntent(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch<DesignLibraryDemoActivity>(intent).onActivity { activity ->
            activity.findViewById<View>(R.id.secondary_button).performClick()
            ShadowLooper.idleMainLooper()
            val page = activity.supportFragmentManager.findFragmentById(R.id.widget_container) as WidgetsFragment
            assertEquals("This is not a valid phone number", page.requireView().findViewById<RalvorioTextInputLayout>(R.id.input_three).error)

            page.requireView().findViewById<View>(R.id.button_four).performClick()
            ShadowLooper.idleMainLooper()
            val dialog = page.childFragmentManager.findFragmentByTag("Dialog_Ralvorio")
            assertTrue(dialog is RalvorioModalDialog)
            // Its icon is placed between the two guides of the dialog's own layout.
            val icon = dialog!!.requireView().findViewById<View>(R.id.custom_icon).layoutParams as ConstraintLayout.LayoutParams
            assertNotNull(dialog.requireView().findViewById<View>(icon.startToEnd))
            assertNotNull(dialog.requireView().findViewById<View>(icon.endToStart))
        }
    }
}
