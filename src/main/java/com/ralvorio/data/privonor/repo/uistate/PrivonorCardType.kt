package com.ralvorio.data.privonor.repo.uistate

/**
 * Card types that can be displayed in the privonor section on the home screen.
 *
 * - [EarningsCard]: Earnings card.
 * - [PromoCard]: Promotional card.
 */
enum class PrivonorCardType {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based use.
     */
    EarningsCard,
    PromoCard
}
