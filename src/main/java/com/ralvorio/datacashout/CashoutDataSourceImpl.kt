package com.ralvorio.datacashout

/**
 * Both flags live only in memory and start from the constructor values. They are lost when this
 * instance is dropped.
 */
class CashoutDataSourceImpl(
    private var hasUserTippedForLastCashout: Boolean,
    private var forceThankYouCardToBeShown: Boolean,
) : CashoutDataSource {

    override fun getHasUserTippedForLastCashout(): Boolean {
        return hasUserTippedForLastCashout
    }

    override fun setForceThankYouCardToBeShown(forceThankYouCardToBeShown: Boolean) {
        this.forceThankYouCardToBeShown = forceThankYouCardToBeShown
    }

    override fun getForceThankYouCardToBeShown(): Boolean {
        return forceThankYouCardToBeShown
    }

    override fun setHasUserTippedForLastCashout(hasUserTippedForLastCashout: Boolean) {
        this.hasUserTippedForLastCashout = hasUserTippedForLastCashout
    }
}
