/*
 * Chooses the one promo card to show from a list of candidates. Under instrumentation tests it
 * takes the card with the lowest type sort order. Otherwise, a card whose type is configured as
 * persistent for the stored domicile region wins outright. Failing that, each card gets the
 * mapper's weight for its type, and cards with weight zero or below are dropped. The ranking
 * configuration then decides whether the heaviest card is taken or one is drawn at random in
 * proportion to weight.
 */
package com.ralvorio.home.view.levelup.promocard

import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.home.data.base.sortOrder
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import kotlin.random.Random

class PromoCardPrioritizerImpl(
    private val configVars: PromoCardConfigVars,
    private val mapper: PromoCardOfferMapper,
    private val analyticsSessionManager: AnalyticsSessionManager,
    private val homeStateSharedPrefs: HomeStateSharedPrefs
) : PromoCardPrioritizer {

    override fun pickTopCard(cards: ArrayList<PromoCardModel.Content>): PromoCardModel.Content? {
        // Under instrumentation tests the order is fixed by card type
        if (TestUtil.isClassAvailable("androidx.test.espresso.Espresso") ||
            TestUtil.isClassAvailable("com.landemex.utils.RalvorioAndroidJUnitRunner")
        ) {
            // Returns null when the list is empty.
            return cards.minByOrNull { it.cardType.sortOrder }
        }

        val persistentRegionSpecificPromos = configVars.promoCardRankingConfiguration.persistentRegionSpecificPromos
        val regionCode = homeStateSharedPrefs.getDomicileRegionCode()

        // Runs only when both the config map and the region code are present. The first card, in
        // list order, whose type name lists the region is returned, ahead of any weighting.
        if (persistentRegionSpecificPromos != null && regionCode != null) {
            cards.forEach {
                val eligibleRegions = persistentRegionSpecificPromos[it.cardType.name]
                if (eligibleRegions?.contains(regionCode) == true) return it
            }
        }

        val cardWeights = cards.map { card -> card to mapper.getPromoWeight(card.cardType) }
        val validWeightedCards = cardWeights.filter { it.second > 0 }
        // Null here means no card has a positive weight.
        if (validWeightedCards.isEmpty()) return null

        if (configVars.promoCardRankingConfiguration.weightedRanking) {
            val validWeightedCardsSortedByDescWeight =
                validWeightedCards.sortedByDescending { it.second }
            val totalWeight = validWeightedCardsSortedByDescWeight.sumOf { it.second }

            // Seeded by the session so the pick stays stable within one session
            val rng = Random(analyticsSessionManager.getSessionId().hashCode().toLong())
            // totalWeight is positive because every remaining weight is above zero. Example:
            // weights 5, 3 and 2 give a total of 10. A draw of 6 skips the first card (6 - 5 = 1)
            // and picks the second, since 1 < 3.
            var randomNum = rng.nextInt(0, totalWeight)

            validWeightedCardsSortedByDescWeight.forEach { weightedCard ->
                val weight = weightedCard.second
                if (randomNum < weight) return weightedCard.first
                randomNum -= weight
            }

            return validWeightedCardsSortedByDescWeight.lastOrNull()?.first
        } else {
            // On a tie, the first tied card in list order wins.
            return validWeightedCards.maxBy { it.second }.first
        }
    }
}
