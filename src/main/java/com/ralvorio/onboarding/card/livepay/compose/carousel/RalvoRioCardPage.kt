/*
 * Maps each RalvoRioCard carousel page type to its page composable. Every link click on those
 * pages is turned into a single integer-indexed callback, so the caller handles all pages through
 * one function.
 */
package com.ralvorio.onboarding.card.livepay.compose.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType

@Composable
internal fun RalvoRioCardPage(
    pageType: CarouselPageType.RalvoRioCard,
    onButtonClick: (button: Int) -> Unit
) {
    // With rememberUpdatedState, the lambdas below always call the newest onButtonClick after
    // recomposition, even when a page still holds the lambda it received earlier.
    val currentOnButtonClick by rememberUpdatedState(onButtonClick)
    // Index 0 is the full-terms link and index 1 is the second link. Callers switch on these
    // numbers, so the mapping must stay fixed.
    val onSeeFullTermsClick = { currentOnButtonClick(0) }
    val onLeadBankEcdClick = { currentOnButtonClick(1) }

    when (pageType) {
        CarouselPageType.RalvoRioCard.LivePayAccess -> {
            // Only this branch and ExperimentBalanceTicker receive the index 1 callback. Every
            // other page type can report index 0 only.
            DisclosuresFeesPage(onSeeFullTermsClick, onLeadBankEcdClick)
        }
        CarouselPageType.RalvoRioCard.BalanceTicker -> {
            DisclosuresIntroPage(onViewDisclosuresClick = onSeeFullTermsClick)
        }
        CarouselPageType.RalvoRioCard.CreditBoost -> {
            DisclosuresDetailsPage(onViewDisclosuresClick = onSeeFullTermsClick)
        }
        CarouselPageType.RalvoRioCard.Purchases -> {
            DisclosuresTermsPage(onViewDisclosuresClick = onSeeFullTermsClick)
        }
        CarouselPageType.RalvoRioCard.GetStartedSteps -> {
            ActivityTimelinePage(onViewDisclosuresClick = onSeeFullTermsClick)
        }
        CarouselPageType.RalvoRioCard.ExperimentBalanceTicker -> {
            DisclosuresWithFaqPage(onSeeFullTermsClick, onLeadBankEcdClick)
        }
        CarouselPageType.RalvoRioCard.ExperimentCreditBoost -> {
            DisclosuresSummaryPage(onViewDisclosuresClick = onSeeFullTermsClick)
        }
    }
}
