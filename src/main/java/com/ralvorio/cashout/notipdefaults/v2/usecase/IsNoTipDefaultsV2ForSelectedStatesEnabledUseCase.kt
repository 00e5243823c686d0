/*
 * Declares one suspending boolean check, implemented by a region- and flag-gated class.
 */
package com.ralvorio.cashout.notipdefaults.v2.usecase

interface IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase {

    suspend fun execute(): Boolean
}
