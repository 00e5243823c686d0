package com.ralvorio.support.zendesk.suncochat

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The chat's add-file sheet, shown on its activity (the Listener, as the conversation screen is) as the attach button
// shows it: Add File asks the activity for a file, Add Image for an image, and either closes the sheet.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AddFileBottomSheetFragmentTest {

    class Host : FT1Host(), AddFileBottomSheetFragment.Listener {
        val picked = mutableListOf<String>()
        override fun onPrimaryActionSelected() { picked += "image" }
        override fun onSecondaryActionSelected() { picked += "file" }
    }

    @Test
    fun addFileAsksTheActivityForAFileAndCloses() {
        composeFragmentTest<Host>({ AddFileBottomSheetFragment() }) {
            onNodeWithText("Add file").assertExists()
            onNodeWithText("Add File").performClick()
            waitForIdle()
            assertEquals(listOf("file"), activity!!.picked)
            assertFalse(activity!!.supportFragmentManager.fragments.any { it is AddFileBottomSheetFragment })
        }
    }
}
