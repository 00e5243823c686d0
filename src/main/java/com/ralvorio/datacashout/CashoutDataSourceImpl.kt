package com.ralvorio.datacashout

/**
 * Both flags live only in memory and start from the constructor values. They are lost when this
 * instance is dropped.
 */
class CashoutDataSourceImpl(
    override var hasUserTippedForLastCashout: Boolean,
    override var forceThankYouCardToBeShown: Boolean,
) : CashoutDataSource
