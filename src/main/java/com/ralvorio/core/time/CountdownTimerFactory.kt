package com.ralvorio.core.time

import android.os.CountDownTimer

/** Builds countdown timers, so code that counts down can be given timers that don't wait. */
interface CountdownTimerFactory {
    /** [intervalCallback] gets the milliseconds left on each tick; [finishCallback] runs at the end. */
    fun create(
        millisInFuture: Long = DEFAULT_DURATION_MILLIS,
        countDownInterval: Long = DEFAULT_INTERVAL_MILLIS,
        finishCallback: () -> Unit,
        intervalCallback: (Long) -> Unit = {}
    ): CountDownTimer

    companion object {
        const val DEFAULT_DURATION_MILLIS = 60_000L
        const val DEFAULT_INTERVAL_MILLIS = 1_000L
    }
}

class DefaultCountdownTimerFactory : CountdownTimerFactory {
    override fun create(
        millisInFuture: Long,
        countDownInterval: Long,
        finishCallback: () -> Unit,
        intervalCallback: (Long) -> Unit
    ): CountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = intervalCallback(millisUntilFinished)

        override fun onFinish() = finishCallback()
    }
}
