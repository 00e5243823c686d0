package com.ralvorio.earlypay.debug

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.configvars.multiproduct.FakeMultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earlypay.di.EarlyPayComponent
import com.ralvorio.earlypay.di.EarlyPayRoutingModule
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterActivity
import com.ralvorio.earlypay.success.EarlyPaySuccessFragment
import com.ralvorio.earlypay.success.EarlyPaySuccessViewModel
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The early pay debug page: its rows open the early pay screens, and a flow it starts says Completed when it returns.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class EarlyPayDebugFragmentTest {

    @Test
    fun rowsOpenTheirScreensAndAReturningFlowSaysCompleted() {
        val products = fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Loadable.Loading()))
        val success = EarlyPaySuccessViewModel(fake(), FakeMultiProductConfigVars(), products, fake())
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(fakeOf<EarlyPayComponent>(
                "getEarlyPayDebugViewModel" to EarlyPayDebugViewModel(fake()),
                "getEarlyPaySuccessViewModel" to success,
            ))
            RoutingComponent.init(listOf(EarlyPayRoutingModule))
            EarlyPayDebugFragment()
        }) {
            onNodeWithText("Payroll provider switch flow").performClick()
            waitForIdle()
            val started = shadowOf(activity!!).nextStartedActivityForResult
            assertEquals(EarlyPayOnboardingRouterActivity::class.java.name, started.intent.component?.className)
            shadowOf(activity!!).receiveResult(started.intent, Activity.RESULT_OK, null)
            waitForIdle()
            assertEquals("Completed", ShadowToast.getTextOfLatestToast())

            onNodeWithText("All set!").performClick()
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(android.R.id.content) is EarlyPaySuccessFragment)
        }
    }
}
