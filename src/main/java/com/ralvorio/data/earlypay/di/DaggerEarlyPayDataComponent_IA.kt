/*
 * Replaces the next-page loading flag on an early-pay account activity state by passing the state
 * and flag through dispatch, which picks its branch from the selector's remainder. That branch
 * copies either of the two known state variants with the new flag and returns any other variant
 * unchanged.
 */
@file:JvmName("DaggerEarlyPayDataComponent_IA")

package com.ralvorio.data.earlypay.di

import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import constants.DispatchKeys

internal fun EarlyPayAccountActivityState.setLoadingNextPage(isLoadingNextPage: Boolean): EarlyPayAccountActivityState {
    // A null from dispatch fails this non-null cast and throws.
    return dispatch(
        964731,
        this, isLoadingNextPage
    ) as EarlyPayAccountActivityState
}

// Selects the operation from the selector's remainder against the runtime key.
fun dispatch(params: Int, vararg objects: Any?): Any? {
    when (params % (DispatchKeys.dispatchKey() xor 0x2675ea28)) {

        1 -> {
            val state = objects[0] as EarlyPayAccountActivityState
            val isLoadingNextPage = objects[1] as Boolean
            return when (state) {
                is EarlyPayAccountActivityState.EarlyPayOnly -> {
                    state.copy(
                        isLoadingNextPage = isLoadingNextPage,
                    )
                }

                is EarlyPayAccountActivityState.EarlyPayAndCashout -> {
                    state.copy(
                        isLoadingNextPage = isLoadingNextPage,
                    )
                }

                else -> state
            }
        }
    }
    return null
}
