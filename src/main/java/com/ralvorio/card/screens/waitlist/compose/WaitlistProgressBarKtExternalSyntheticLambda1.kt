package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.State
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase
import constants.DispatchKeys
import kotlin.jvm.functions.Function0

// Lambda that reads a value derived from the captured state.
class WaitlistProgressBarKtExternalSyntheticLambda1(
    val state: State<*>?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return dispatch(1101091)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            // state is passed as captured and may be null. A miss also returns null, so a null
            // result does not show which path ran.
            6946 -> return GetEarningsTrackingStatusUseCase.progressBarLambda7Lambda6(state)
            else -> return null
        }
    }

    // Forwards a keyed call to the dispatcher.
    fun route(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }
}
