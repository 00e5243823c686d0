/*
 * Navigation events emitted by the earnings selection screen.
 */
package com.landemex.features.earningsselection

/**
 * Being sealed, a when over these needs no else branch.
 */
sealed class ChooseEarningsEvent {
    internal object GoToChooseEarnings : ChooseEarningsEvent()

    internal object GoBack : ChooseEarningsEvent()
    internal object Close : ChooseEarningsEvent()

    internal object GoToSelectWorkLocation : ChooseEarningsEvent()
    internal object GoToWorkEmailVerification : ChooseEarningsEvent()
}
