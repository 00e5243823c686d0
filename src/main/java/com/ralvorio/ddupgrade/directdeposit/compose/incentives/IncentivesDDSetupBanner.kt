/*
 * Draws a full-width, rounded yellow banner that runs a caller-supplied click action. It shows a
 * two-line styled message at the left and a decorative image at the bottom-right. The message is
 * built from four string resources into one AnnotatedString through appendStyledText, which keeps
 * each segment's style from leaking into the next.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun IncentivesDDSetupBanner(onClick: () -> Unit) {
    val currentOnClick = rememberUpdatedState(onClick)
    // Remembered once so clickable keeps the same lambda across recompositions, while reading
    // currentOnClick.value on tap still calls the newest onClick.
    val clickAction = remember { { currentOnClick.value() } }
    // Clipping before clickable keeps the press indication inside the rounded corners, and the
    // clip also crops the children.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Global.Color.Yellow.shade200.toColor(),
                RoundedCornerShape(DS.spacing.y.medium)
            )
            .clip(RoundedCornerShape(DS.spacing.y.medium))
            .clickable(onClick = clickAction)
    ) {
        val boldStyle = SpanStyle(
            fontWeight = FontWeight.Bold,
            fontSize = Global.FontSize.size16,
        )
        val mediumStyle = SpanStyle(
            fontWeight = FontWeight.Medium,
            fontSize = Global.FontSize.size16,
        )
        // The leading segments end in a space so they join into one sentence; their format
        // arguments are fixed literals rather than parameters.
        val rewardText = stringResource(2131954670, "$50") + " "
        val middleText = stringResource(2131954668) + " "
        val maxRewardText = stringResource(2131954669, "$500") + " "
        val endDateText = stringResource(2131954671, "6/30/2025")
        // Amounts are bold and the linking text is medium, both at size 16; the newline moves the
        // last segment to a second line.
        val bannerText = (buildAnnotatedString {
            appendStyledText(rewardText, boldStyle)
            appendStyledText(middleText, mediumStyle)
            appendStyledText(maxRewardText, boldStyle)
            append("\n")
            appendStyledText(endDateText, mediumStyle)
        }).annotatedData()

        // Limiting the text to 80 percent of the width, start-aligned, leaves room for the image
        // on the right.
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                label = bannerText,
            ),
            Modifier
                .padding(horizontal = DS.spacing.y.large)
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterStart)
        )

        // Offset shifts the drawing 20dp down without changing layout, so the image's bottom 20dp
        // falls past the Box edge and is clipped; a null description keeps it out of
        // accessibility.
        Image(
            painter = painterResource(2131233012),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .offset(y = 20.dp)
                .align(Alignment.BottomEnd)
        )
    }
}

fun AnnotatedString.Builder.appendStyledText(text: String, style: SpanStyle) {
    val spanStyle = pushStyle(style)
    // Finally pops this style, and any pushed after it, even if append throws, so the builder's
    // style stack stays balanced for the next segment.
    try {
        append(text)
    } finally {
        pop(spanStyle)
    }
}
