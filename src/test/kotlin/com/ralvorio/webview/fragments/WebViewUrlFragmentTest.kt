package com.ralvorio.webview.fragments

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The web view address screen (nothing in the app opens it): the typed address goes to its activity, the Listener
// (as WebViewActivity is one).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WebViewUrlFragmentTest {

    class Host : FT1Host(), WebViewUrlFragment.Listener {
        val urls = mutableListOf<String>()
        override fun onUrlSelected(url: String) { urls += url }
    }

    @Test
    fun theTypedAddressGoesToTheActivity() {
        composeFragmentTest<Host>({ WebViewUrlFragment() }) {
            onNode(hasSetTextAction()).performTextInput("https://example.com/help")
            onNodeWithText("Open WebView with URL").performClick()
            waitForIdle()
            assertEquals(listOf("https://example.com/help"), activity!!.urls)
        }
    }
}
