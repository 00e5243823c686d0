package com.ralvorio.accountactivity.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import com.ralvorio.accountactivity.di.AccountActivityComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.registerInjecting
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The account activity page of the debug menu (added as the menu adds it, injected from the account activity
// component): it offers the transfer update sheet.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountActivityDebugFragmentTest {

    @Test
    fun offersTheTransferUpdateSheet() {
        registerInjecting<AccountActivityComponent> { (it as AccountActivityDebugFragment).accountActivityConfigVar = fake() }
        composeFragmentTest<FT1Host>({ AccountActivityDebugFragment() }) {
            onNodeWithText("Show transfer update bottom sheet").assertExists()
        }
    }
}
