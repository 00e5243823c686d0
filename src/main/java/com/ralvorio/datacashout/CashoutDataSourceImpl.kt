/*
 * In-memory implementation of CashoutDataSource. The two tip and thank-you flags come from the
 * constructor, while hasCashedOut and hasActivated start false. Nothing is persisted, so a new
 * instance starts from these values again.
 */
package com.ralvorio.datacashout

class CashoutDataSourceImpl(
    override var hasUserTippedForLastCashout: Boolean,
    override var forceThankYouCardToBeShown: Boolean,
) : CashoutDataSource {
    /**
     * The private setter leaves setHasCashedOut as the only way to change this flag, matching the
     * read-only val in the interface.
     */
    override var hasCashedOut: Boolean = false
        private set
    override var hasActivated: Boolean = false
        private set

    override fun setHasCashedOut(hasCashedOut: Boolean) {
        this.hasCashedOut = hasCashedOut
    }

    override fun setHasActivated(hasActivated: Boolean) {
        this.hasActivated = hasActivated
    }
}
