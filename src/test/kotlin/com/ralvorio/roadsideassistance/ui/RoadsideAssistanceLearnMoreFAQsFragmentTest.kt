package com.ralvorio.roadsideassistance.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.runFragmentHostTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The roadside assistance FAQ sheet as FragmentKey.RoadsideAssistanceLearnMoreFAQs opens it: under its title a tapped
// question opens to its answer, and the header's close button dismisses the sheet.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RoadsideAssistanceLearnMoreFAQsFragmentTest {

    @Test
    fun aTappedQuestionShowsItsAnswerAndCloseDismisses() = runFragmentHostTest { host ->
        val sheet = RoadsideAssistanceLearnMoreFAQsFragment.createFragment(FragmentKey.RoadsideAssistanceLearnMoreFAQs) as DialogFragment
        sheet.showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText("Roadside assistance FAQ").assertExists()
        onNodeWithText("Roadside assistance faq answer 1").assertDoesNotExist()
        onNodeWithText("Roadside assistance faq question 1").performClick()
        waitForIdle()
        onNodeWithText("Roadside assistance faq answer 1").assertExists()

        // The header's close button is the first clickable node, above the questions.
        onAllNodes(hasClickAction())[0].performClick()
        waitForIdle()
        assertFalse(sheet.isAdded)
    }
}
