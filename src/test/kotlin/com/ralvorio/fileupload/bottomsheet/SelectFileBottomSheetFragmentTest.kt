package com.ralvorio.fileupload.bottomsheet

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import com.ralvorio.fileupload.R
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The source chooser as the upload screens open it (newInstance with the PDF row's title and the PDF flag): the PDF
// row shows the title, and choosing it tells the listener (the parent, before the activity) and closes the sheet; the
// close icon tells the listener of the cancel (the upload screens track it) and closes the sheet too.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SelectFileBottomSheetFragmentTest {

    class Parent : Fragment(), SelectFileBottomSheetFragment.Listener {
        val clicks = mutableListOf<String>()
        override fun onCameraButtonClick() { clicks += "camera" }
        override fun onImageButtonClick() { clicks += "image" }
        override fun onPdfButtonClick() { clicks += "pdf" }
        override fun onCancelButtonClick() { clicks += "cancel" }
    }

    @Test
    fun thePdfRowTellsTheListenerAndCloses() = runFragmentHostTest { host ->
        val parent = host.show(Parent()) as Parent
        val sheet = SelectFileBottomSheetFragment.newInstance(pdfTitle = "bank statement", pdfEnabled = true)
        sheet.show(parent.childFragmentManager, null)
        waitForIdle()

        onNodeWithText(host.getString(R.string.select_file_bottom_sheet_select_pdf, "bank statement")).performClick()
        waitForIdle()
        assertEquals(listOf("pdf"), parent.clicks)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theCloseIconTellsTheListenerOfTheCancelAndCloses() = runFragmentHostTest { host ->
        val parent = host.show(Parent()) as Parent
        val sheet = SelectFileBottomSheetFragment.newInstance(pdfTitle = "bank statement", pdfEnabled = false)
        sheet.show(parent.childFragmentManager, null)
        waitForIdle()

        onNodeWithTag(SelectFileBottomSheetTags.SELECT_FILE_CLOSE).performClick()
        waitForIdle()
        assertEquals(listOf("cancel"), parent.clicks)
        assertFalse(sheet.isAdded)
    }
}
