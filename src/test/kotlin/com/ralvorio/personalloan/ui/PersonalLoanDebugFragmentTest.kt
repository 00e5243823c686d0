package com.ralvorio.personalloan.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The personal loan page of the debug menu: its button opens the personal loan screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PersonalLoanDebugFragmentTest {

    @Test
    fun theButtonOpensThePersonalLoanScreen() {
        composeFragmentTest<FT1Host>({ PersonalLoanDebugFragment() }) {
            onNodeWithText("Personal Loan Debug Fragment").assertExists()
            onNodeWithText("Launch PersonalLoanActivity").performClick()
            waitForIdle()
            assertEquals(PersonalLoanActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
        }
    }
}
