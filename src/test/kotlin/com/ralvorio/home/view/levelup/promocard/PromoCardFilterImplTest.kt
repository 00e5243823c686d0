package com.ralvorio.home.view.levelup.promocard

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * Which single promo card the home screen shows among those its providers offer. (With Espresso on the test classpath
 * the prioritizer takes the card types' fixed order, as it does under the app's instrumentation tests.)
 */
@RunWith(RobolectricTestRunner::class)
class PromoCardFilterImplTest {
    private val prefs = ApplicationProvider.getApplicationContext<android.app.Application>().sharedPrefsRepository()
    private var today = Instant.parse("2026-03-20T12:00:00Z")
    private val clock = object : ClockProvider {
        override fun getClock(): Clock = Clock.fixed(today, ZoneOffset.UTC)
    }
    private var region: String? = "CA"
    private var hideMap = mapOf<String, List<String>>()
    private var disabled = false

    private val config: PromoCardConfigVars = fake { name, _ ->
        when (name) {
            "isPromoCardsDisabled" -> disabled
            "getPromoCardDomicileAndCardHideMap" -> hideMap
            else -> null
        }
    }
    private val homePrefs = fake<HomeStateSharedPrefs> { name, _ -> if (name == "getDomicileRegionCode") region else null }
    private val filter = PromoCardFilterImpl(
        config, prefs, clock, homePrefs, OnboardingSharedPrefs(prefs),
        PromoCardPrioritizerImpl(config, PromoCardOfferMapper(config), fakeOf<AnalyticsSessionManager>("getSessionId" to "s1"), homePrefs),
    )

    private val style: HomeCardStyle = fake()
    private fun content(type: CardType) = PromoCardModel.Content(type, HomeCardModel("t", style, style))
    private val cashout = content(CardType.CASHOUT_PROMO_CARD)
    private val insurance = content(CardType.CAR_INSURANCE_PROMO_CARD)
    private val privonor = content(CardType.PRIVONOR_PROMO_CARD)

    private fun shown(cards: List<Any>) = filter.filterCards(cards).map { (it as? PromoCardModel.Content)?.cardName ?: it }

    @Test
    fun theFirstCardShowsUnlessShownThisWeekOrHiddenInTheUsersRegion() {
        assertEquals(listOf(cashout.cardName), shown(listOf(insurance, privonor, cashout)))
        assertEquals(listOf(insurance.cardName, privonor.cardName, cashout.cardName), (filter.filterCards(listOf(insurance, privonor, cashout)).single() as PromoCardModel.Content).eligiblePromos)

        // A card shown seven days ago still rests; on the eighth day it may come back.
        filter.recordCardShown(CardType.CASHOUT_PROMO_CARD)
        today = today.plusSeconds(7 * 86_400)
        assertEquals(listOf(privonor.cardName), shown(listOf(insurance, privonor, cashout)))
        today = today.plusSeconds(86_400)
        assertEquals(listOf(cashout.cardName), shown(listOf(insurance, privonor, cashout)))

        // The user's region's hide list wins over the wildcard one.
        hideMap = mapOf("CA" to listOf(cashout.cardName), "*" to listOf(privonor.cardName))
        assertEquals(listOf(privonor.cardName), shown(listOf(insurance, privonor, cashout)))
        region = "NY"
        assertEquals(listOf(cashout.cardName), shown(listOf(insurance, privonor, cashout)))
        hideMap = mapOf("*" to listOf(privonor.cardName, cashout.cardName, insurance.cardName))
        assertEquals(emptyList<Any>(), shown(listOf(insurance, privonor, cashout)))
    }

    @Test
    fun aCardStillLoadingHoldsThePlaceAndSwitchesOrOnboardingHideThemAll() {
        val loading = PromoCardModel.Loading(CardType.AUTOPAY_PROMO_CARD, visible = false)
        // The placeholder shows while a content card waits behind it.
        assertEquals(listOf(PromoCardModel.Loading(CardType.AUTOPAY_PROMO_CARD, visible = true)), shown(listOf(loading, cashout)))
        assertEquals(listOf(loading), shown(listOf(loading)))

        disabled = true
        assertEquals(emptyList<Any>(), shown(listOf(cashout)))
        disabled = false
        OnboardingSharedPrefs(prefs).setRegistrationCompletedAt(1L)
        assertEquals(emptyList<Any>(), shown(listOf(cashout)))
    }
}
