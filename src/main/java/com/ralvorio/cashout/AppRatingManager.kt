/*
 * Interface pairing an integer-keyed untyped dispatch with triggerSuccessfulActivation.
 */
package com.ralvorio.cashout

interface AppRatingManager {
    fun dispatch(key: Int, vararg args: Any?): Any?

    fun triggerSuccessfulActivation()
}
