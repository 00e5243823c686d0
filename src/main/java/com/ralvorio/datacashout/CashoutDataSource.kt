package com.ralvorio.datacashout

interface CashoutDataSource {
    fun getHasUserTippedForLastCashout(): Boolean
    /**
     * Through this interface, the named argument is shouldShowThankYouCard.
     */
    fun setForceThankYouCardToBeShown(shouldShowThankYouCard: Boolean)
    fun getForceThankYouCardToBeShown(): Boolean
    fun setHasUserTippedForLastCashout(hasUserTippedForLastCashout: Boolean)
}
