package com.ralvorio.unifiedpayrouter.earlypayenable

/**
 * Trả `true` khi debit card đã `Approved` và verified; `Try.Failure` trả `false`.
 */
interface IsDebitCardVerifiedUseCase {
    /**
     * The ViewModel treats any thrown exception other than cancellation as false.
     */
    suspend fun execute(): Boolean
}
