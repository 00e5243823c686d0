/*
 * Holds a Gson-mapped close button setting (an enabled flag and a tint colour string) plus a
 * companion composable that shows live streaming earnings. The composable builds ticker data from
 * the DTO and derives a per-second rate. It seeds the shown amount from the current time, then a
 * coroutine re-reads the amount each second until the stop time passes.
 */
package com.ralvorio.home.data.base.models

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.core.design.widgets.ScrollingTickerUtils
import com.ralvorio.core.design.widgets.TickerData
import com.ralvorio.core.design.widgets.TickerUtils
import com.google.gson.annotations.SerializedName
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.delay

data class CloseButton(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("tintColor") val tintColor: String
) {
    companion object {
        /**
         * Streamed earnings as a dollar amount that grows once a second across the tick window: the
         * start value before it, start plus the whole increment after it. The view id names the
         * text's test tag.
         */
        @JvmStatic
        @Composable
        fun StreamedEarningsCompose(
            streamedEarnings: StreamingEarningsDto,
            @IdRes id: Int,
            textStyle: TextStyle,
            @ColorRes colorRes: Int
        ) {
            // Keyed on the DTO, so a new, unequal DTO rebuilds the ticker data and, through the
            // keys below, resets the rate, the amount and the update loop.
            val tickerData = remember(streamedEarnings) {
                TickerData(
                    isAnimateStartValue = false,
                    startValue = streamedEarnings.startValue,
                    valueToBeAdded = streamedEarnings.valueToBeAdded,
                    tickStartTime = streamedEarnings.tickStartTime.localDateTime,
                    tickStopTime = streamedEarnings.tickStopTime.localDateTime
                )
            }
            // The rate spreads the increment over the window in whole seconds: adding 60 across a
            // 60-second window gives 1.0 per second. A window of zero or negative length yields
            // 0.0 instead of dividing by zero.
            val valuePerSecond = remember(tickerData) {
                val windowSeconds = Duration.between(tickerData.tickStartTime, tickerData.tickStopTime).seconds
                if (windowSeconds > 0) tickerData.valueToBeAdded.toDouble() / windowSeconds else 0.0
            }
            var amount by remember(tickerData) {
                mutableStateOf(ScrollingTickerUtils.getEndValueBasedOnCurrentTime(tickerData, valuePerSecond))
            }
            // Cancelled when the text leaves composition or the ticker data changes. The first
            // refresh comes one second after the initial value, and the loop ends once the clock
            // reaches the stop time.
            LaunchedEffect(tickerData) {
                while (LocalDateTime.now().isBefore(tickerData.tickStopTime)) {
                    delay(1000)
                    amount = ScrollingTickerUtils.getEndValueBasedOnCurrentTime(tickerData, valuePerSecond)
                }
            }
            // getResourceEntryName throws if the id is not a valid resource.
            Text(
                text = "$" + TickerUtils.formatWithPrecision(amount, tickerData.precision),
                modifier = Modifier.testTag(LocalContext.current.resources.getResourceEntryName(id)),
                color = colorResource(colorRes),
                style = textStyle
            )
        }
    }
}
