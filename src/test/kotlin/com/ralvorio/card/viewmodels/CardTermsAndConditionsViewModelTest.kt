package com.ralvorio.card.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsEvent
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.card.tracker.cardterms.AutopayBottomSheetTracker
import com.ralvorio.card.tracker.cardterms.AutopayUpsellTracker
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.card.tracker.cardterms.CardTermsInterceptTracker
import com.ralvorio.card.tracker.cardterms.CardTermsAndConditionsTracker
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVarsImpl
import com.ralvorio.configvars.cardupgrade.CardUpgradeDebugConfig
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The terms screen over the real config vars (as ConfigVarsModule builds them over the app's prefs), trackers and funnel
// analytics; the profile store and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class CardTermsAndConditionsViewModelTest {

    private val prefs = ApplicationProvider.getApplicationContext<Application>().sharedPrefsRepository()
    private val config = CardUpgradeConfigVarsImpl(prefs, CardUpgradeDebugConfig(prefs))
    private val tracked = mutableListOf<Map<*, *>>()
    private val profileCalls = mutableListOf<String>()

    private fun viewModel(): CardTermsAndConditionsViewModel {
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, m, args ->
            if (m.name == "trackEvent") tracked.add(args[1] as Map<*, *>); null
        } as TrackingManager
        return CardTermsAndConditionsViewModel(
            "Chase",
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsProfileDataSource::class.java)) { _, m, _ ->
                profileCalls.add(m.name); null
            } as SettingsProfileDataSource,
            config,
            CardTermsTrackingManager(CardTermsAndConditionsTracker(tracking), AutopayUpsellTracker(tracking), AutopayBottomSheetTracker(tracking),
                ManageAutoPayTracker(tracking), CardTermsInterceptTracker(tracking)),
            RalvoRioCardFunnelAnalytics(),
            tracking,
        )
    }

    private fun CardTermsAndConditionsViewModel.send(vararg events: CardTermsAndConditionsInteractionEvent) = events.forEach { onInteractionEvent(it) }
    private fun CardTermsAndConditionsViewModel.nextEvent() = events.value?.getContentIfNotHandled()

    @Test
    fun eachTermOpensItsOwnLinkAndTracksIt() {
        val model = viewModel()
        model.send(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.PRICING))
        assertEquals(CardTermsAndConditionsEvent.LaunchCustomTab(config.cardFeesFAQUrl2), model.nextEvent())
        assertEquals("Pricing terms" to config.cardFeesFAQUrl2, tracked.last().let { it["linkName"] to it["linkURL"] })
        model.send(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.EvolveBankElectronicCommunicationConsent))
        assertEquals(CardTermsAndConditionsEvent.LaunchCustomTab(config.evolveBankElectronicCommunicationConsentLink2), model.nextEvent())
    }

    @Test
    fun confirmCreatesTheAccountForAutopayShowsTheSheetForManualPayAndNothingWithoutAChoice() {
        val model = viewModel()
        model.send(CardTermsAndConditionsInteractionEvent.OnScreenLaunched, CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed)
        assertNull(model.nextEvent())
        assertEquals(emptyList<String>(), profileCalls)

        model.send(CardTermsAndConditionsInteractionEvent.OnCheckboxPressed)
        assertEquals(true, tracked.last()["cardAgreementsAccepted"])
        model.send(CardTermsAndConditionsInteractionEvent.OnPaymentOptionSelected(CardPaymentOption.Autopay),
            CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed)
        assertEquals(CardTermsAndConditionsEvent.CreateCardAccount(true), model.nextEvent())

        model.send(CardTermsAndConditionsInteractionEvent.OnPaymentOptionSelected(CardPaymentOption.ManualPay),
            CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed)
        assertNull(model.nextEvent())
        assertEquals(true, model.uiState.value.autopayBottomSheetState.isShowing)
        assertEquals("Chase", model.uiState.value.autopayBottomSheetState.bankName)

        model.send(CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed)
        assertEquals(CardTermsAndConditionsEvent.ExitFlow, model.nextEvent())
    }
}
