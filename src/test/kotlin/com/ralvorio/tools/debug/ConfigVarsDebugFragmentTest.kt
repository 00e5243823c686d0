package com.ralvorio.tools.debug

import android.view.View
import com.landemex.debug.DebugMenuActivity
import com.ralvorio.testsupport.idle
import com.ralvorio.ui.util.extensions.fragmentTransaction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The config vars debug page as the debug menu (DebugMenuFragment, left out) opens it: replacing the menu in
// DebugMenuActivity's container on the back stack under its class name; the activity shows its toolbar over this
// legacy page, which shows its key and value fields and save button.
@RunWith(RobolectricTestRunner::class)
class ConfigVarsDebugFragmentTest {

    @Test
    fun thePageOpensUnderTheDebugToolbarWithItsFields() {
        val activity = Robolectric.buildActivity(DebugMenuActivity::class.java).setup().get()
        val fragment = ConfigVarsDebugFragment()
        activity.fragmentTransaction(ConfigVarsDebugFragment::class.simpleName) { replace(com.landemex.R.id.container, fragment) }
        idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(com.landemex.R.id.toolbar).visibility)
        assertEquals(View.VISIBLE, fragment.binding.keyEditText.visibility)
        assertEquals(View.VISIBLE, fragment.binding.valueEditText.visibility)
        assertEquals(View.VISIBLE, fragment.binding.saveButton.visibility)
    }
}
