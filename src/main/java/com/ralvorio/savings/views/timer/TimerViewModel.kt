/*
 * Turns a target Instant into a ticking display state. A producer emits the current time each
 * second, and startCountdown converts each tick into the days, hours, minutes and seconds left,
 * published as TimerState LiveData. Once the end time has passed, every tick publishes the zero
 * state.
 */
package com.ralvorio.savings.views.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.savings.R
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerViewModel : ViewModel() {

    private val mutableState: MutableLiveData<TimerState> = MutableLiveData()
    val state: LiveData<TimerState> = mutableState

    /**
     * Ticks run in the caller's scope and stop only when that scope is cancelled. LiveData.value
     * must be set on the main thread, so the scope must dispatch there.
     */
    fun startCountdown(coroutineScope: CoroutineScope, endTimeInput: Instant?) {
        coroutineScope.launch {
            val flowable = countdownProducer()
            for (currentTime in flowable) {
                if (currentTime.isAfter(endTimeInput)) {
                    mutableState.value = TimerState.zeroState
                    continue
                }
                // Each unit is measured from the time left after the larger units are removed, and
                // until truncates. So 1 day 2 h 3 min 4.9 s left gives days 1, hours 2, minutes 3
                // and seconds 4, with the text "1 DAY 02:03:04".
                val days = currentTime.until(endTimeInput!!, ChronoUnit.DAYS)
                val hours = currentTime.plus(
                    days,
                    ChronoUnit.DAYS
                ).until(endTimeInput, ChronoUnit.HOURS)
                val minutes = currentTime.plus(
                    days,
                    ChronoUnit.DAYS
                ).plus(hours, ChronoUnit.HOURS).until(endTimeInput, ChronoUnit.MINUTES)
                val seconds = currentTime.plus(
                    days,
                    ChronoUnit.DAYS
                ).plus(hours, ChronoUnit.HOURS)
                    .plus(minutes, ChronoUnit.MINUTES).until(endTimeInput, ChronoUnit.SECONDS)
                val CountdownText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                mutableState.value = when (days) {
                    0L -> TimerState(CountdownText, R.drawable.ic_timer_24)
                    1L -> TimerState("$days DAY $CountdownText", R.drawable.ic_countdown_timer)
                    else -> TimerState("$days DAYS $CountdownText", R.drawable.ic_countdown_timer)
                }
            }
        }
    }


    // Emits the current time once per second.
    private fun CoroutineScope.countdownProducer() = produce<Instant> {
        while (true) {
            send(Instant.now(Clock.systemDefaultZone()))
            delay(1000)
        }
    }


}
