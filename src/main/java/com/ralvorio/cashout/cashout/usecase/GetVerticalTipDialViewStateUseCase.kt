package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.cashout.ui.AHVerticalTipDialView
import com.ralvorio.cashout.ui.VerticalTipDialViewState

class GetVerticalTipDialViewStateUseCase {

    companion object {
        /**
         * The lowest amount, in cents, a wheel starts from when no minimum applies.
         */
        const val defaultValue = 0

        /**
         * The difference is in cents. For example, min 500 and max 3000 give 2500, which picks
         * TENDOLLARS. Exactly 1000 still gets DOLLARS, and exactly 20000 gets TWENTYDOLLARS.
         */
        fun createViewState(minCents: Int, maxCents: Int, cashoutCents: Int): VerticalTipDialViewState {

            // If maxCents is below minCents, the difference is negative and falls into the DOLLARS
            // branch.
            val dollarDifference = maxCents - minCents
            //less than 10 bucks, increments of 1
            if (dollarDifference <= 1000) {
                return VerticalTipDialViewState.create(minCents, maxCents, cashoutCents, AHVerticalTipDialView.Increments.DOLLARS)
            }
            //less than 200 bucks, increments of 10
            else if (dollarDifference < 20000) {
                return VerticalTipDialViewState.create(minCents, maxCents, cashoutCents, AHVerticalTipDialView.Increments.TENDOLLARS)
            }
            //less than 250 bucks, increments of 20
            else if (dollarDifference < 25000) {
                return VerticalTipDialViewState.create(minCents, maxCents, cashoutCents, AHVerticalTipDialView.Increments.TWENTYDOLLARS)
            }
            //otherwise, default to 25bucks
            return VerticalTipDialViewState.create(
                minCents,
                maxCents,
                cashoutCents,
                AHVerticalTipDialView.Increments.TWENTYFIVEDOLLARS
            )
        }
    }

}
