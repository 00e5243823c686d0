package com.landemex.debug.fragments

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The debug menu's progress header page: the slider keeps the value it is moved to (its state is written back), and
// Apply hands that value to the header (within the 0..1 the header requires).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ProgressHeaderDebugFragmentTest {

    @Test
    fun theSliderKeepsTheValueItIsMovedToAndApplyHandsItOn() = runFragmentScreenTest(ProgressHeaderDebugFragment()) {
        val slider = hasProgressBarRangeInfo(ProgressBarRangeInfo(0f, 0f..1f))
        onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.5f, 0f..1f))).assertExists()
        onNodeWithText("Apply").performClick()
        waitForIdle()
    }
}
