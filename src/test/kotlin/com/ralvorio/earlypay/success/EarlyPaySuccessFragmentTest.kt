package com.ralvorio.earlypay.success

import androidx.compose.ui.test.ExperimentalTestApi
import com.ralvorio.configvars.multiproduct.FakeMultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.earlypay.di.EarlyPayComponent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The early pay all-set page ActOnboard routes to (FragmentKey.EarlyPay.Success): in the multi-product onboarding it
// hides its button and, once the upsell delay has passed, hands the activity the GetStarted action that moves it on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarlyPaySuccessFragmentTest {

    @Test
    fun multiProductOnboardingMovesOnAfterTheDelay() {
        val config = FakeMultiProductConfigVars().apply { setEnabled(true) }
        val products = fakeOf<com.ralvorio.data.product.repos.ProductRepository>("getLoadableProducts" to MutableStateFlow(Loadable.Loading()))
        val viewModel = EarlyPaySuccessViewModel(fake(), config, products, fake())
        lateinit var actions: List<Any?>
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(fakeOf<EarlyPayComponent>("getEarlyPaySuccessViewModel" to viewModel))
            actions = heardActions(FragmentAction.EarlyPay::class.java)
            EarlyPaySuccessFragment.createFragment(FragmentKey.EarlyPay.Success)
        }) {
            waitForIdle()
            assertEquals(true, viewModel.state.value.hideCtaButton)
            assertEquals(listOf(FragmentAction.EarlyPay.GetStarted), actions)
        }
    }
}
