package com.ralvorio.onboarding.earlypayupsell

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.configvars.earlypay.EarlyPayUpsellConfigVars
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The early pay upsell opens from its route key with the options its config names; picking "link a different bank"
// and continuing hands that choice back to the caller as the result code.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankConnectionBlockedEarlyPayUpsellActivityTest {

    @Test
    fun linkDifferentBankReturnsItsCode() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(OnboardingRoutingModule))
        val content = inert<EarlyPayUpsellConfigVars> { name, _ -> if (name == "getEarlyPayUpsellLinkBankTitle") "Link another bank" else null }
        val factory = object : BankConnectionBlockedEarlyPayUpsellViewModel.Factory {
            override fun create(context: Context, isCardOnboarding: Boolean) = BankConnectionBlockedEarlyPayUpsellViewModel(
                context, content, inert(), BankConnectionBlockedEarlyPayUpsellTracker(fake { _, _ -> Unit }),
                GetUpsellBankOffersUrlUseCase(inert(), GetPublicUserGuidUseCase(fake(), fake()), PlaidLinkDataModel(),
                    GetBankOffersUrlUseCase(fake(), fake(), GoBankingRatesConfigVars())),
                isCardOnboarding)
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getBankConnectionBlockedEarlyPayUpsellViewModelFactory" to factory))

        runComposeScreenTest<BankConnectionBlockedEarlyPayUpsellActivity>(
            RoutingComponent.navigator.createIntent(app, IntentKey.EarlyPayUpsell())) {
            onNodeWithText("Early pay upsell title neobank").assertExists()
            onNodeWithText("Link another bank").performClick()
            onNodeWithText("Continue label").performClick()
            waitForIdle()
            assertEquals(true to IntentResult.EarlyPayUpsellResult.Code.ShowLinkDifferentBank.value,
                activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }
}
