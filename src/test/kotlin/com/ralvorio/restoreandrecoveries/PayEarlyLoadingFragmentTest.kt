package com.ralvorio.restoreandrecoveries

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The loading page the restore-and-recoveries activity adds while an early payment is sent: it shows the loader's label.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayEarlyLoadingFragmentTest {

    @Test
    fun showsTheLoader() = runFragmentHostTest { host ->
        host.show(PayEarlyLoadingFragment())
        waitForIdle()
        onNodeWithText(host.getString(R.string.loader_text)).assertExists()
    }
}
