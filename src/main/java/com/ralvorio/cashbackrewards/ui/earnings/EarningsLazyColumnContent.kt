package com.ralvorio.cashbackrewards.ui.earnings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsInteractionEvent

/**
 * Acts as the LazyColumn content lambda itself, so an instance can be passed where a LazyListScope
 * builder is expected.
 */
internal class EarningsLazyColumnContent(private val earnings: CashbackRewardsUiState.Earnings,
                                         private val onEarningClick: (CashbackEarningsInteractionEvent) -> Unit) : Function1<LazyListScope, Unit> {
    /**
     * Builds the items of the earnings list.
     */
    override
   fun invoke(scope: LazyListScope) {
        /*
         * 1. Header image, title and description items.
         */
        scope.item(content = iconSlotLambda)

        scope.item {
            EarningsTitleContent(earnings)
        }

        scope.item {
            EarningsDescriptionContent(earnings)
        }

        /*
         * 2. Withdrawals header label item
         */
        val activeWithdrawals = earnings.activeWithdrawals
        // An empty withdrawal list adds neither the label nor any rows, so no orphan header is
        // shown.
        if (activeWithdrawals.isNotEmpty()) {
            scope.item(content = footerLabelLambda)

            /*
             * 3. List of active withdrawals.
             */
            scope.items(activeWithdrawals) { withdrawal ->
                ActiveOffersItemContent(withdrawal, onEarningClick)
            }

        }

        /*
         * 4. Exhausted offers header label item
         */
        val expiredOffers = earnings.expiredOffers
        // The expired-offers label is likewise added only when there is at least one offer.
        if (expiredOffers.isNotEmpty()) {
            scope.item(content = titleSlotLambda)

            /*
             * 5. List of exhausted offers.
             */
            scope.items(expiredOffers) { offer ->
                ExpiredOffersItemContent(offer)
            }

        }

        // A nextPage of -1 means there is no further page, so the trailing loader item is left
        // out.
        if (earnings.nextPage == -1) return

        /*
         * 6. Trailing item while there is a next page.
         */
        scope.item(content = loaderSlotLambda)

    }

}
