/*
 * Contract for reporting whether OCC and Fastrack are disabled.
 */
package com.ralvorio.cashout.usecases

interface IsOCCAndFastrackDisabledUseCase {
    fun execute(): Boolean
}
