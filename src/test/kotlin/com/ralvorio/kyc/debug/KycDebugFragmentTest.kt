package com.ralvorio.kyc.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.ralvorio.kyc.KYCActivity
import com.ralvorio.kyc.di.KycRoutingModule
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The KYC debug page as the debug menu shows it, with each source's action text in its arguments: the direct deposit
// funnel button opens the KYC flow through its route key.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class KycDebugFragmentTest {

    @Test
    fun theDirectDepositFunnelButtonOpensTheKycFlow() = composeFragmentTest<FT1Host>({
        RoutingComponent.init(listOf(KycRoutingModule))
        KycDebugFragment().apply { arguments = bundleOf("sourceActionDirectDeposit" to 7) }
    }) {
        onNodeWithText("KYC Flow").assertExists()
        onNodeWithText("Direct deposit kyc funnel").performClick()
        waitForIdle()
        val started = shadowOf(activity!!).nextStartedActivityForResult
        assertEquals(KYCActivity::class.java.name, started.intent.component?.className)
    }
}
