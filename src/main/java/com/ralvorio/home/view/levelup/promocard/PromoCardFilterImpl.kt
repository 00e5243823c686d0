/*
 * Decides which promo card the home screen shows, with a seven-day cooldown per card type that
 * recordCardShown writes and filterCards reads back from shared prefs as UTC epoch days.
 * filterCards returns nothing while promos are disabled or onboarding is in progress. Otherwise a
 * remaining Loading card takes precedence; without one, the region's exclusion list and the
 * prioritizer narrow the content cards to at most one.
 */
package com.ralvorio.home.view.levelup.promocard

import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.epochDaysKey
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.di.HomeScope
import java.time.ZoneOffset
import javax.inject.Inject

@HomeScope
class PromoCardFilterImpl @Inject constructor(
    private val configVars: PromoCardConfigVars,
    private val sharedPrefs: SharedPrefsRepository,
    private val clockProvider: ClockProvider,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val promoCardPrioritizer: PromoCardPrioritizer,
) : PromoCardFilter {

    override fun filterCards(cards: List<*>): List<PromoCardModel> {
        if (configVars.isPromoCardsDisabled() || onboardingSharedPrefs.isInOnboarding()) return emptyList()

        return cards.filterIsInstance<PromoCardModel>()
            .filter { card ->
                val lastShownKey = card.cardType.epochDaysKey
                val lastShownEpochDays = sharedPrefs.getLong(lastShownKey, 0)
                // Zero is the default for a key never written, so a card type that was never shown
                // passes the cooldown.
                if (lastShownEpochDays == 0L) return@filter true

                // The gap must be strictly more than seven days: a card last shown on epoch day
                // 100 stays hidden on day 107 and is eligible again on day 108.
                val currentEpochDays = clockProvider.clock().instant().atOffset(ZoneOffset.UTC)
                    .toLocalDate().toEpochDay()
                (currentEpochDays - lastShownEpochDays) > 7
            }.let { filteredList ->
                val loadingCards = filteredList.filterIsInstance<PromoCardModel.Loading>()
                val contentCards = filteredList.filterIsInstance<PromoCardModel.Content>()

                // While any loading card remains, content cards are dropped and one Loading
                // placeholder stands in, typed by the first loading card.
                if (loadingCards.isNotEmpty()) {
                    // visible if any loading card is visible or content cards exist
                    return@let listOf(
                        PromoCardModel.Loading(
                            type = loadingCards.first().cardType,
                            visible = loadingCards.any { it.visible } || contentCards.isNotEmpty(),
                        )
                    )
                } else {
                    // A region with its own entry uses only that list; the "*" entry applies only
                    // when the region has none, and an empty list excludes nothing.
                    val exclusionList = configVars.promoCardDomicileAndCardHideMap[homeStateSharedPrefs.getDomicileRegionCode()]
                        ?: configVars.promoCardDomicileAndCardHideMap["*"] // wildcard region
                        ?: emptyList()
                    val filteredContentCards = contentCards.filterNot { it.cardName in exclusionList }
                    // eligiblePromos lists every non-excluded content card name,
                    // including the one picked.
                    val prioritizedContentCard = promoCardPrioritizer.pickTopCard(
                        ArrayList(filteredContentCards)
                    )?.let { card ->
                        PromoCardModel.Content(
                            type = card.type,
                            model = card.model,
                            cardName = card.cardName,
                            additionalAnalyticsParams = card.additionalAnalyticsParams,
                            extraOnClickEventAnalyticsParams = card.extraOnClickEventAnalyticsParams,
                            eligiblePromos = filteredContentCards.map { it.cardName },
                            testTag = card.testTag
                        )
                    }

                    // Empty when the prioritizer returns null, otherwise the single rebuilt card.
                    return@let listOfNotNull(prioritizedContentCard)
                }
            }
    }

    override fun recordCardShown(cardType: CardType) {
        val key = cardType.epochDaysKey
        val currentEpochDays = clockProvider.clock().instant()
            .atOffset(ZoneOffset.UTC).toLocalDate().toEpochDay()
        // filterCards compares against this stored day, so the cooldown applies only if this runs
        // each time a card is displayed.
        sharedPrefs.putLong(key, currentEpochDays)
    }

    companion object
}
