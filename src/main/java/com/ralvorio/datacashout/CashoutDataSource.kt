/*
 * Contract for cashout flags held by one object. Two flags are plain mutable properties.
 * hasCashedOut and hasActivated are read-only to callers and change only through their setter
 * methods.
 */
package com.ralvorio.datacashout

interface CashoutDataSource {
    var hasUserTippedForLastCashout: Boolean
    var forceThankYouCardToBeShown: Boolean
    val hasCashedOut: Boolean
    val hasActivated: Boolean

    fun setHasCashedOut(hasCashedOut: Boolean)

    fun setHasActivated(hasActivated: Boolean)
}
