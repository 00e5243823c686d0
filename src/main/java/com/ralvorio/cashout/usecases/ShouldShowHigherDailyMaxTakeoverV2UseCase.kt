package com.ralvorio.cashout.usecases

import com.ralvorio.core.models.Cents

/**
 * The return type is nullable, yet the implementation here only returns true or false.
 */
interface ShouldShowHigherDailyMaxTakeoverV2UseCase {
    /**
     * Checks if we should show the higher daily max takeover based on the cashout amount.
     *
     * @param cashoutAmount the amount the user entered for cashout.
     * @return Boolean whether the takeover should be shown
     */
    fun shouldShowHigherDailyMaxTakeover(cashoutAmount: Cents?): Boolean?
}
