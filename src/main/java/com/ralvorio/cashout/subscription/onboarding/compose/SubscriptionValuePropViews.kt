/*
 * Renders a subscription offer screen from a view model's state flow. SubscriptionValuePropScreen
 * collects uiState and shows a placeholder or a retry popup until a success value arrives, then
 * passes its fields to SubscriptionValuePropContent. That content lays out a scrollable header,
 * text and fee comparison table above a pinned footer and call-to-action button, and sends clicks
 * back to the view model through lambdas. During layout the comparison table reports where it
 * sits, and that position sets the height of a coloured backdrop behind the upper screen.
 * ComparisonTable and ComparisonTableHeader use the same column weights so header and row cells
 * line up.
 */
package com.ralvorio.cashout.subscription.onboarding.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel
import com.ralvorio.cashout.subscription.onboarding.data.ComparisonTableItem
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.MutedText

/**
 * Draws a bordered, rounded table with a header, a divider and one row per item, each row split
 * into amount, standard fee and highlighted pass-price cells.
 */
@Composable
fun ComparisonTable(
    items: List<ComparisonTableItem>,
    modifier: Modifier
) {
    // The border is drawn first, then clip cuts everything after it (the surface background and
    // the highlighted cells) to the same 3dp rounded shape, so cell colours cannot spill past the
    // corners.
    Column(
        modifier
            .fillMaxWidth()
            .border(1.dp, RalvorioTheme.colors.border, RoundedCornerShape(3.dp))
            .clip(RoundedCornerShape(3.dp))
            .background(RalvorioTheme.colors.surface)
    ) {
        ComparisonTableHeader()
        Divider(
            modifier = Modifier.height(1.dp).fillMaxWidth(),
            color = RalvorioTheme.colors.border
        )
        // Rows stack with no spacing, and each row gets only top padding. With three items,
        // indices 0 and 1 get a bottom padding of 0dp and index 2 gets medium. With an empty list,
        // only the header and divider are drawn.
        items.forEachIndexed { index, item ->
            // Only the last row gets extra space at the bottom
            val bottomPadding = if (index == items.size - 1) {
                RalvorioTheme.spacing.medium
            } else {
                0.dp
            }
            // The 0.4/0.3/0.3 weights add up to the full width and must match
            // ComparisonTableHeader, or the columns will not line up under their headings.
            Row(verticalAlignment = Alignment.CenterVertically) {
                RalvorioText(
                    item.transferAmount,
                    RalvorioTypography.BodyM,
                    Modifier
                        .weight(0.4f)
                        .padding(top = RalvorioTheme.spacing.medium, bottom = bottomPadding),
                    color = RalvorioTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
                RalvorioText(
                    item.standardFees,
                    RalvorioTypography.BodyM,
                    Modifier
                        .weight(0.3f)
                        .padding(top = RalvorioTheme.spacing.medium, bottom = bottomPadding),
                    color = RalvorioTheme.colors.textSecondary,
                    textAlign = TextAlign.Center
                )
                // The padding comes after the background, so the highlight also covers the padded
                // area. Because rows stack with no gaps, the highlighted cells form one continuous
                // band down the third column, broken only by the header divider.
                Column(
                    Modifier
                        .weight(0.3f)
                        .background(RalvorioTheme.colors.highlight)
                        .padding(top = RalvorioTheme.spacing.medium, bottom = bottomPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RalvorioText(
                        item.withPass,
                        RalvorioTypography.H3Accent,
                        color = RalvorioTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    // When the discount text is blank, only the price line is shown, and
                    // CenterVertically keeps the shorter cell centred in its row.
                    if (item.discountText.isNotBlank()) {
                        RalvorioText(
                            item.discountText,
                            RalvorioTypography.BodyXs,
                            color = RalvorioTheme.colors.textPrimary,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Header row with fixed two-line labels, using the same weights and the same third-column
 * highlight as the table rows.
 */
@Composable
fun ComparisonTableHeader() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RalvorioText(
            "Transfer\namount",
            RalvorioTypography.BodyM,
            Modifier
                .weight(0.4f)
                .padding(vertical = RalvorioTheme.spacing.medium),
            color = RalvorioTheme.colors.textPrimary,
            textAlign = TextAlign.Center
        )
        RalvorioText(
            "Standard\nfees",
            RalvorioTypography.BodyM,
            Modifier
                .weight(0.3f)
                .padding(vertical = RalvorioTheme.spacing.medium),
            color = RalvorioTheme.colors.textSecondary,
            textAlign = TextAlign.Center
        )
        RalvorioText(
            "With\nGo Pass",
            RalvorioTypography.H3Accent,
            Modifier
                .weight(0.3f)
                .background(RalvorioTheme.colors.highlight)
                .padding(vertical = RalvorioTheme.spacing.medium),
            color = RalvorioTheme.colors.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SubscriptionValuePropScreen(
    viewModel: SubscriptionValuePropViewModel,
    topBackgroundColor: Color
) {
    val state by viewModel.uiState.collectAsState()
    // Both Loadable states show the same preview. A failure shows a popup whose action calls retry
    // on the view model, and a success renders the full content.
    when (state) {
        is Loadable.Initial -> ResultPreview()
        is Loadable.Loading -> ResultPreview()
        is Result.Failure -> ResultPopup({ viewModel.retry() }) {
            RalvorioText("Something went wrong", RalvorioTypography.H3Accent)
        }
        is Result.Success -> {
            // An explicit cast is needed because a delegated local property such as state cannot
            // be smart-cast by the is check above.
            val uiState = (state as Result.Success<SubscriptionValuePropUiState>).data
            // Content receives plain values and callbacks rather than the view model, so each
            // click reaches the view model only through these lambdas.
            SubscriptionValuePropContent(
                title = uiState.title,
                subtitle = uiState.subtitle,
                body = uiState.body,
                comparisonTableItems = uiState.comparisonTableItems,
                footer = uiState.footer,
                ctaText = uiState.ctaText,
                topBackgroundColor = topBackgroundColor,
                onCtaClick = { viewModel.onCtaClick() },
                onCloseClick = { viewModel.onCloseClick() },
                onAnnotatedTextClick = { tag, item -> viewModel.onAnnotatedTextClick(tag, item) }
            )
        }
    }
}

/**
 * Lays out the screen and keeps tableFraction updated from the comparison table's layout position,
 * so the top-coloured backdrop ends at the table's vertical centre.
 */
@Composable
@JvmName("SubscriptionValuePropContent")
fun SubscriptionValuePropContent(
    title: String,
    subtitle: String,
    body: String,
    comparisonTableItems: List<ComparisonTableItem>,
    footer: AnnotatedString,
    ctaText: String,
    topBackgroundColor: Color,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit,
    onAnnotatedTextClick: (String, String) -> Unit
) {
    Box(
        Modifier
            .background(RalvorioTheme.colors.background)
            .fillMaxSize()
    ) {
        // Fraction of the screen height covered by the top background, follows the comparison table
        val tableFraction = remember { mutableFloatStateOf(0.5f) }
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = RalvorioTheme.spacing.large, vertical = RalvorioTheme.spacing.medium)
        ) {
            // Weighted children share the height left after the footer and button are measured.
            // The 30 to 1 ratio with the spacer gives almost all of that height to this scrollable
            // area and keeps the footer and button at the bottom.
            Column(
                Modifier
                    .weight(30f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Tapping this image calls onCloseClick. The tint recolours it with the theme's
                // primary text colour.
                Image(
                    painter = painterResource(2131232766),
                    contentDescription = stringResource(2131953206),
                    modifier = Modifier.clickable { onCloseClick() },
                    colorFilter = ColorFilter.tint(RalvorioTheme.colors.textPrimary)
                )
                RalvorioText(
                    title,
                    RalvorioTypography.H0,
                    Modifier.padding(top = RalvorioTheme.spacing.medium, end = RalvorioTheme.spacing.paddingXLarge)
                )
                Row {
                    Column(Modifier.weight(0.67f)) {
                        RalvorioText(
                            subtitle,
                            RalvorioTypography.H3Accent,
                            Modifier.padding(top = RalvorioTheme.spacing.medium)
                        )
                        RalvorioText(
                            body,
                            RalvorioTypography.BodyM,
                            Modifier.padding(top = RalvorioTheme.spacing.medium, bottom = RalvorioTheme.spacing.large)
                        )
                    }
                    // Takes a third of the row width next to the text column. Aligning to the
                    // bottom plus the bottom padding lines the image up with the body text's lower
                    // padding, and the fixed 150dp height includes both paddings.
                    Image(
                        painter = painterResource(2131232642),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(0.33f)
                            .height(150.dp)
                            .padding(horizontal = RalvorioTheme.spacing.large)
                            .align(Alignment.Bottom)
                            .padding(bottom = RalvorioTheme.spacing.large),
                        alignment = Alignment.BottomEnd,
                        contentScale = ContentScale.Fit
                    )
                }
                val configuration = LocalConfiguration.current
                // The configuration height is in dp and is converted to pixels, so it can be
                // compared with positionInRoot, which is in pixels.
                val screenHeight = with(LocalDensity.current) { configuration.screenHeightDp.dp.toPx() }
                // Each layout pass stores the table's vertical centre as a fraction of screen
                // height. For example, a table at y = 600px with height 400px has its centre at
                // 800px; on a 2000px screen that gives 0.4. Scrolling moves the root position, so
                // the value and the backdrop follow the table. The zIndex -1 box below reads this
                // value with fillMaxHeight, and the change in value triggers its recomposition.
                ComparisonTable(
                    comparisonTableItems,
                    Modifier.onGloballyPositioned { coordinates ->
                        tableFraction.floatValue =
                            (coordinates.positionInRoot().y + coordinates.size.height / 2f) / screenHeight
                    }
                )
            }
            Spacer(Modifier.weight(1f))
            // The clicked character offset is matched against the footer's string annotations
            // using a zero-length range at that offset. The first annotation found passes its tag
            // and item to the callback, and clicks on unannotated text do nothing.
            RalvorioClickableText(
                footer,
                onClick = { offset ->
                    footer.getStringAnnotations(offset, offset).firstOrNull()?.let {
                        onAnnotatedTextClick(it.tag, it.item)
                    }
                },
                typography = RalvorioTypography.BodyXs,
                color = MutedText
            )
            // The button is always enabled, and every tap goes straight to onCtaClick with no
            // local state check.
            RalvorioButton(
                ctaText,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(vertical = RalvorioTheme.spacing.medium),
                isEnabled = true,
                onClick = { onCtaClick() }
            )
        }
        // Drawn behind the content
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(tableFraction.floatValue)
                .zIndex(-1f)
                .background(topBackgroundColor)
        )
    }
}
