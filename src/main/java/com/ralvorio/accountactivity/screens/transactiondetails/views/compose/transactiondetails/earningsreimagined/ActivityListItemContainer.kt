/*
 * Wraps ActivityListItem in a Box whose background can blink yellow to draw attention to one row.
 * When shouldHighlight is true, a one-shot effect flips a remembered flag on and off.
 * animateColorAsState eases the background between yellow and the surface color, and
 * onToggleHighlight is called once the blinking ends.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.ralvorio.accountactivitylistitem.models.ActivityBalanceProperties
import com.ralvorio.accountactivitylistitem.models.ActivityDescriptionProperties
import com.ralvorio.accountactivitylistitem.models.ActivityListItemState
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.models.SubBalanceLayout
import com.ralvorio.accountactivitylistitem.models.SubBalanceRow
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItem
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

@Composable
fun ActivityListItemContainer(
    shouldHighlight: Boolean,
    id: Int,
    title: String,
    cost: String,
    date: String,
    modifier: Modifier,
    streamingEarningsDto: StreamingEarningsDto?,
    onToggleHighlight: (Boolean) -> Unit,
) {
    // Starts false so the row first shows the plain surface color.
    var toggleYellowHighlight by remember { mutableStateOf(false) }
    // Lets the delayed effect call the newest callback without restarting when the parent passes a
    // new lambda.
    val currentOnToggleHighlight by rememberUpdatedState(onToggleHighlight)
    val highlightColor =
        if (toggleYellowHighlight) {
            DS.colors.background.accent.yellow.light.resolve()
        } else {
            DS.colors.background.surface.resolve()
        }
    // The 400 ms tween matches the 400 ms delays below, so each fade finishes just as the flag
    // flips back.
    val yellowHighlight =
        animateColorAsState(
            targetValue = highlightColor,
            label = "YELLOW_HIGHLIGHT_ANIMATION",
            animationSpec = tween(durationMillis = 400),
        )
    // Keyed on Unit, the effect runs once per entry into composition. If shouldHighlight turns
    // false mid-blink, the effect is cancelled and the callback is never reached.
    if (shouldHighlight) {
        // Blink the highlight twice after a short initial delay
        LaunchedEffect(Unit) {
            // Total time to the callback is 800 + 2 × (400 + 400) = 2400 ms.
            delay(800L)
            repeat(2) {
                toggleYellowHighlight = true
                delay(400L)
                toggleYellowHighlight = false
                delay(400L)
            }
            // The loop always ends with the flag false, so this always passes true.
            currentOnToggleHighlight(!toggleYellowHighlight)
        }
    }

    // Reading the animated color inside the draw lambda makes animation frames redraw the
    // rectangle without recomposing.
    Box(modifier = modifier.drawBehind { drawRect(yellowHighlight.value) }) {
        ActivityListItem(
            state =
            ActivityListItemState(
                icon = id,
                alpha = 1f,
                shouldCenterAlign = false,
                shouldStrikeThrough = false,
                descriptionProperties = ActivityDescriptionProperties(description = title),
                balanceProperties =
                ActivityBalanceProperties(
                    balance = cost,
                    streamedEarnings = streamingEarningsDto,
                ),
                subContentLayout =
                if (date.isNotBlank()) {
                    // A blank date (empty or whitespace) gives no sub-content; otherwise the date
                    // is the single row.
                    SubBalanceLayout.SingleLine(
                        SubBalanceRow(date, ""),
                    )
                } else {
                    null
                },
            ),
            {},
        )
    }
}
