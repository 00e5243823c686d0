package com.ralvorio.marketplace.previ

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.DialogFragment
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.marketplace.di.MarketplacePromoComponent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Previ disclosures sheet as FragmentKey.PreviMobileDisclosures opens it: the configured disclosures end with the
// terms link, whose markdown form in the config shows as its label alone.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PreviMobileDisclosuresFragmentTest {

    @Test
    fun showsTheDisclosuresWithTheTermsLink() = runFragmentHostTest { host ->
        val config = fakeOf<PreviMobileConfigVars>("getDisclosuresText" to "Loans are made by Previ.",
            "getDisclosuresLinkText" to "[Read the terms](https://previ.example/md)", "getTermsAndConditionsUrl" to "https://previ.example/terms")
        (host.application as ComponentApp).componentManager.register(fake<MarketplacePromoComponent> { name, args ->
            (args?.get(0) as? PreviMobileDisclosuresFragment)?.takeIf { name == "inject" }?.let {
                it.previMobileConfigVars = config
                it.trackerFactory = fake()
            }
        })
        (PreviMobileDisclosuresFragment.createFragment(FragmentKey.PreviMobileDisclosures) as DialogFragment).showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText("Loans are made by Previ. Read the terms").assertExists()
    }
}
