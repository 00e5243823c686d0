package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.State
import constants.DispatchKeys
import kotlin.jvm.functions.Function0

// Lambda that reads a value derived from the captured state.
class ProgressBarIsActiveLambda(
    val state: State<*>?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return dispatch(1101091)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            // The progress bar's derived isActive: true once the animated progress in state is
            // above zero. A miss returns null.
            6946 -> return (state!!.value as Float) > 0f
            else -> return null
        }
    }

    // Forwards a keyed call to the dispatcher.
    fun route(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }
}
