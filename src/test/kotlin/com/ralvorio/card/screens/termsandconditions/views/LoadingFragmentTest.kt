package com.ralvorio.card.screens.termsandconditions.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.testsupport.hostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The card upgrade's loading page (LoadingFragment.newInstance while an account is created): it shows the spinner.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {

    @Test
    fun showsTheSpinner() = runEmptyComposeUiTest {
        hostFragment(AppCompatActivity::class.java, LoadingFragment.newInstance())
        onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }
}
