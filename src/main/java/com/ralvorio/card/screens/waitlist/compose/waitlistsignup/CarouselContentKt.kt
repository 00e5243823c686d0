/*
 * Renders the text half of a three-page carousel: each page shows a caption, a title, a body and a
 * tappable disclosure, taken from CarouselItems by page index. Swiping is off, so pages change
 * only when the owner of the passed PagerState scrolls it, and each page scales and fades
 * according to that state's current offset. The title's font size comes from a feedback loop: its
 * onTextLayout callback writes remembered state, which recomposes the title and lays it out again.
 * That state is remembered once, outside the pager, so all three pages share one title size.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.card.R
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import kotlin.math.absoluteValue

/**
 * Taps on the disclosure line are the only events reported through onEvent.
 */
@Composable
fun CarouselContent(
    state: PagerState,
    onEvent: (LivePayWaitlistInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Serves both as the starting title size and as the ceiling that any growth must stay within.
    val maxTextSize = 38.sp

    // determine optimum size for title text
    var criticalTextSize by remember { mutableStateOf(maxTextSize) }
    // While false, titles use maxTextSize; it flips on the first layout that leaves the second
    // line uncut, and nothing here sets it back to false.
    var resize by remember { mutableStateOf(false) }
    // Multiplies the numeric size by 4/3 and keeps its unit, so 27.sp becomes 36.sp.
    fun sizeForThreeLines(criticalTextSize: TextUnit) =
        TextUnit(
            criticalTextSize.value * 4 / 3,
            criticalTextSize.type
        )

    // IntrinsicSize.Max sizes the column to the preferred width of its widest child.
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .heightIn(min = 250.dp)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // With swiping disabled, only scrolls made through state move this pager, and its three
        // pages match the indices 0 to 2 handled below.
        HorizontalPager(
            pageCount = 3,
            state = state,
            userScrollEnabled = false,
            modifier = Modifier
        ) { page ->
            val carouselItem = when (page) {
                // Indices 1 and 2 need CarouselItems to hold at least three entries, and any other
                // page falls back to the first item.
                0 -> CarouselItems.first()
                1 -> CarouselItems[1]
                2 -> CarouselItems[2]
                else -> CarouselItems.first()
            }
            // pages shrink and fade as they move away from the current one
            val pageOffset = ((state.currentPage - page) + state.currentPageOffsetFraction)
                .absoluteValue
                .coerceIn(0f, 1f)
            // Example: with current page 1 at fraction 0.5, page 2 gets an offset of |1 - 2 + 0.5|
            // = 0.5, so scale 0.875 and alpha 0.5; at offset 1 a page is drawn at 0.75 size and is
            // fully transparent.
            val scale = 1f - pageOffset / 4
            val pageAlpha = 1f - pageOffset
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .heightIn(min = 250.dp)
                    .graphicsLayer {
                        // These values are set inside graphicsLayer, so they change only how the
                        // page is drawn, not its measured size.
                        scaleX = scale
                        scaleY = scale
                        alpha = pageAlpha
                    },
                verticalArrangement = spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(id = carouselItem.caption),
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = SageGreen,
                        fontFamily = FontFamily(
                            Font(R.font.geologica_bold)
                        )
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // Because fontSize reads resize and criticalTextSize, every write to them in
                // onTextLayout below recomposes this Text with the new size.
                Text(
                    text = stringResource(id = carouselItem.title),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = if (resize) criticalTextSize else maxTextSize
                    ),
                    maxLines = 3,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = {
                        if (it.lineCount < 2 || ! it.isLineEllipsized(1)) {
                            // Any layout where the second line is not cut off switches the title
                            // to criticalTextSize. With exactly two lines, the size also grows by
                            // 4/3 while it stays within maxTextSize, and that state change
                            // triggers another layout.
                            resize = true
                            // Growth is tried only from exactly two lines and only while the 4/3
                            // step stays within maxTextSize; from the starting 38.sp the step
                            // would be about 50.7.sp, so this check fails.
                            if (it.lineCount == 2 && sizeForThreeLines(criticalTextSize) <= maxTextSize) {
                                criticalTextSize = sizeForThreeLines(criticalTextSize)
                            }
                        }
                    }
                )
                // No overflow is set, so text beyond two lines is cut off at the line limit
                // without an ellipsis.
                Text(
                    text = stringResource(id = carouselItem.body),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.geologica_regular)
                        ),
                        fontWeight = FontWeight.Normal

                    ),
                    maxLines = 2,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // The whole line is clickable, not just the coloured span, so a tap anywhere on it
                // sends the disclosure event.
                Text(
                    text = disclosureText(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onEvent(LivePayWaitlistInteractionEvent.OnViewDisclosuresPressed)
                        },
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    color = White,
                    fontFamily = FontFamily(
                        Font(R.font.geologica_regular)
                    )
                )
            }
        }
    }
}

/**
 * Builds the disclosure sentence with one coloured span, and the remaining text keeps the Text's
 * White colour.
 */
private fun disclosureText() =
    buildAnnotatedString {
        append("By completing this step, I certify that I have read the ")
        withStyle(SpanStyle(Tangerine)) {
            append("General Disclosures")
        }
        append(" and am authorizing LivePay to review my BNPL payment history with Example Co....")
    }
