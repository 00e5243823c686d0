/*
 * Renders one early-pay carousel page, or a full-screen loader while content is not ready.
 * showPageContent picks one of four page composables from the page subtype and feeds each the
 * fields it needs from EarlyPayCarouselState: the bank account and fee, or the deposit threshold.
 * It also turns the single onButtonClick callback into no-argument lambdas, each sending one fixed
 * ButtonClickEvent. Every lambda is remembered with onButtonClick as its key, so it survives
 * recomposition and is rebuilt only when the caller passes a different callback.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselState
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType

@Composable
fun loader() {
    // The Box fills all available space and paints the primary background with a plain rectangle,
    // so the loader sits centered on an opaque surface rather than over whatever lies behind it.
    Box(
            modifier = Modifier
                    .fillMaxSize()
                    .background(DS.colors.palette.background.primary.resolve(), RectangleShape),
            contentAlignment = Alignment.Center
    ) {
        DS.Loader(DSLoader.Properties())
    }
}

@Composable
fun showPageContent(
        pageType: CarouselPageType.EarlyPayCard,
        state: EarlyPayCarouselState,
        onButtonClick: (ButtonClickEvent?) -> Unit
) {
    // The first three branches pass isInitial and two click lambdas each, while InControl takes
    // neither isInitial nor a how-it-works action and wires only the disclosures event.
    when (pageType) {
        is CarouselPageType.EarlyPayCard.GetPaycheckEarly -> {
            // transferFee is the inner value of earlyPayTransferFee, or null when the state has
            // none. earlyPayPage then substitutes its own default fee.
            earlyPayPage(
                    isInitial = pageType.isInitial,
                    bankAccount = state.bankAccount,
                    transferFee = state.earlyPayTransferFee?.value,
                    onHowItWorksClick = remember(onButtonClick) {
                        { onButtonClick(ButtonClickEvent.EarlyPayInitialHowItWorks) }
                    },
                    onViewDisclosuresClick = remember(onButtonClick) {
                        { onButtonClick(ButtonClickEvent.EarlyPayInitialViewDisclosures) }
                    }
            )
        }

        is CarouselPageType.EarlyPayCard.PayMaxLimit -> {
            // PayMaxLimit and ProgressiveMax read the same ddaDepositThreshold but send separate
            // ButtonClickEvent values, so the handler can tell which page was tapped.
            payMaxLimitPage(
                    isInitial = pageType.isInitial,
                    ddaDepositThreshold = state.ddaDepositThreshold,
                    onHowItWorksClick = remember(onButtonClick) {
                        { onButtonClick(ButtonClickEvent.PayMaxConfirmationHowItWorks) }
                    },
                    onViewDisclosuresClick = remember(onButtonClick) {
                        { onButtonClick(ButtonClickEvent.PayMaxConfirmationViewDisclosures) }
                    }
            )
        }

        is CarouselPageType.EarlyPayCard.ProgressiveMax -> {
            progressivePage(
                    isInitial = pageType.isInitial,
                    ddaDepositThreshold = state.ddaDepositThreshold,
                    onHowItWorksClick = remember(onButtonClick) {
                        { onButtonClick(ButtonClickEvent.ProgressiveConfirmationHowItWorks) }
                    },
                    onViewDisclosuresClick = remember(onButtonClick) {
                        { onButtonClick(ButtonClickEvent.ProgressiveConfirmationViewDisclosures) }
                    }
            )
        }

        is CarouselPageType.EarlyPayCard.InControl -> {
            disclosuresPage(
                    onViewDisclosuresClick = remember(onButtonClick) {
                        { onButtonClick(ButtonClickEvent.GetPaycheckEarlyInControlViewDisclosures) }
                    }
            )
        }
    }
}
