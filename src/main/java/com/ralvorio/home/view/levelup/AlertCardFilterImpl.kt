/*
 * Returns only alert cards from a card list, and none once onboarding is complete; otherwise it
 * drops alert types dismissed during this instance's lifetime.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardType
import com.ralvorio.home.di.HomeScope

@HomeScope
class AlertCardFilterImpl(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
) : AlertCardFilter {

    /**
     * Dismissed alert type ids, kept only in memory; repeat dismissals add duplicates, which
     * contains still matches.
     */
    private val dismissedIds = mutableListOf<String>()

    override fun filterCards(cards: List<LevelUpCardModel>): List<LevelUpCardModel> {
        if (onboardingSharedPrefs.isOnboardingComplete()) return emptyList()

        return cards
            .filterIsInstance<AlertCardModel>()
            .filter { !dismissedIds.contains(it.alertCardType.id) }
    }

    override fun dismissCard(alertCardType: AlertCardType) {
        dismissedIds.add(alertCardType.id)
    }

}
