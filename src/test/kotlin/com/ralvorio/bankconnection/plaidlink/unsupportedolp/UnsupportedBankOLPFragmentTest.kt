package com.ralvorio.bankconnection.plaidlink.unsupportedolp

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase
import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The unsupported-bank page as the bank connection routing builds it for a bank, on its real config texts: it names the
// bank, and choosing to link the paycheck bank then Continue goes back (here the plain host closes).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UnsupportedBankOLPFragmentTest {

    @Test
    fun namesTheBankAndLinkingThePaycheckBankGoesBack() = runEmptyComposeUiTest {
        // Asked only when switching banks.
        val vendor = GetMarketplaceVendorNameUseCase(IsInMarketplacePrimaryGroupUseCase(
            IsInGoBankingRatesPrimaryGroupUseCase(GoBankingRatesConfigVars(), inert()), GetPublicUserGuidUseCase(inert(), inert())))
        val factory = object : UnsupportedBankOLPViewModel.Factory {
            override fun create(bankName: String) = UnsupportedBankOLPViewModel(bankName, fake { _, _ -> Unit }, vendor,
                fake { _, _ -> null }, UnsupportedBankOLPTracker(fake { _, _ -> Unit }), UnsupportedBankOLPConfigVars())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<BankConnectionComponentInternal>("getUnsupportedBankOLPViewModelFactory" to factory))
        @Suppress("UNCHECKED_CAST")
        val resolver = BankConnectionRoutingModule.provideFragmentResolverMap()[FragmentKey.UnsupportedBankOLP::class.java]
            as FragmentResolver<FragmentKey.UnsupportedBankOLP>
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity.show(resolver.createFragment(FragmentKey.UnsupportedBankOLP("Acme Bank")))
        waitForIdle()

        onNodeWithText("Oops! Cash Out doesn't work with Acme Bank yet").assertExists()
        onNodeWithText("Link your paycheck bank").performClick()
        onNodeWithText("Continue").performClick()
        waitForIdle()
        assertTrue(activity.isFinishing)
    }
}
