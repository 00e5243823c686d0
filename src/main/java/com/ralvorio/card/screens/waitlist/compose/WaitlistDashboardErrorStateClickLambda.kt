package com.ralvorio.card.screens.waitlist.compose

import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function0

// Click lambda that forwards to the captured callback.
class WaitlistDashboardErrorStateClickLambda(
    val onClick: Function0<*>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return dispatch(865791)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        // Only the matching key calls onClick; other keys return null and the callback is not run.
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6946 -> {
                // The callback's own result is discarded.
                onClick.invoke()
                return Unit
            }
            else -> return null
        }
    }

    // Forwards a keyed call to the dispatcher.
    fun route(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }
}
