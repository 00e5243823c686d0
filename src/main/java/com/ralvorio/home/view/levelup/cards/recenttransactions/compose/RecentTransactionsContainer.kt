/*
 * Compose UI for a home-screen card of recent transactions in three forms: a filled list, an empty
 * message and a shimmering placeholder while loading. The filled and empty forms share
 * RecentTransactionsHeader at the top and SeeAllButton at the bottom. Every tap target they expose
 * ends in the single onActivityTileClick callback passed in. The loading form builds one animated
 * brush and hands it to three placeholder rows so they shimmer in step.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

import androidx.annotation.StringRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItem
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.d5
import com.ralvorio.core.design.compose.ui.theme.d6
import com.ralvorio.home.R
import com.ralvorio.ui.util.extensions.withTag

/**
 * Renders one ActivityListItem per entry in list order, with no cap on the count. An empty list
 * still shows the header and the See all footer. The card itself, each item and the See all row
 * all invoke the same onActivityTileClick, so a tap anywhere on the card leads to the same place.
 */
@Composable
fun RecentTransactionsCard(
    activities: List<TransactionListItem>,
    isUserOptOut: Boolean,
    onActivityTileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val widgetModifier = modifier
        .withTag("RECENT_TRANSACTIONS_CARD_TAG")
        .clickable { onActivityTileClick.invoke() }
    Column(
        modifier = widgetModifier,
    ) {
        // The header comes first in both the empty and filled forms, so the title and icon stay in
        // place when the card switches between them.
        RecentTransactionsHeader(isUserOptOut)
        Column {
            // Each item gets an index-suffixed test tag, so tests can address rows by position;
            // for example, the third entry is tagged ACTIVITY_LIST_ITEM_TAG-2.
            activities.forEachIndexed { index, item ->
                ActivityListItem(
                    state = item.state,
                    onActivityClick = { onActivityTileClick.invoke() },
                    modifier = Modifier.testTag("ACTIVITY_LIST_ITEM_TAG-$index")
                )
            }
        }
        SeeAllButton(onClick = onActivityTileClick)
    }
}

/**
 * Uses the same header and See all footer as the filled card, but the body is a single string
 * resource. The outer column has no click handler, so only the See all row triggers
 * onActivityTileClick here.
 */
@Composable
fun RecentTransactionsEmptyState(
    @StringRes body: Int,
    isUserOptOut: Boolean,
    onActivityTileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val widgetModifier = modifier
        .withTag("RECENT_TRANSACTIONS_CARD_TAG")
    Column(
        modifier = widgetModifier,
    ) {
        RecentTransactionsHeader(isUserOptOut)
        // Spacers of equal weight on both sides split the free width evenly, which keeps the
        // message horizontally centred.
        Row {
            Spacer(
                modifier = Modifier.weight(1f)
            )
            RalvorioText(
                stringResource(body),
                RalvorioTypography.H3,
                Modifier.padding(d6),
            )
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }
        SeeAllButton(onClick = onActivityTileClick)
    }
}

/**
 * The icon is decorative because its content description is null, so screen readers read only the
 * title, whose string resource is picked by isUserOptOut.
 */
@Composable
fun RecentTransactionsHeader(
    isUserOptOut: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(d6)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_activity),
            modifier = Modifier.width(24.dp).height(24.dp),
            contentDescription = null
        )
        RalvorioText(
            stringResource(
                if (isUserOptOut) R.string.home_card_recent_transactions_title
                else R.string.optout_home_card_recent_transactions_title
            ),
            RalvorioTypography.H3Accent,
            Modifier
                .padding(horizontal = d6)
                .testTag("RECENT_TRANSACTIONS_TITLE_TAG"),
        )
    }
}

/**
 * A divider, inset by d6 on each side, sits above a clickable row. Because padding comes after
 * clickable, the d6 padding lies inside the touch area.
 */
@Composable
fun SeeAllButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .testTag("SEE_ALL_TEST_TAG")
            .padding(top = d5)
    ) {
        Divider(
            modifier = Modifier.padding(horizontal = d6),
            color = colorResource(2131099892)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable { onClick.invoke() }
                .padding(d6)
        ) {
            RalvorioText(
                stringResource(R.string.home_card_recents_transactions_see_all),
                RalvorioTypography.H3Accent,
                Modifier.testTag("RECENT_TRANSACTIONS_SEE_ALL_TEXT_TEST_TAG"),
            )
            // The weighted spacer takes all the leftover width, which pushes the forward arrow to
            // the end edge.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // The arrow's width and height both use the d6 spacing token, while the header icon
            // uses a literal 24 dp.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                modifier = Modifier.width(d6).height(d6),
                contentDescription = null
            )
        }
    }
}

/**
 * All three placeholder rows share one brush, so their shimmer moves in sync. The colour stops are
 * the placeholder colour at 0.9, 0.4 and 0.9 alpha, which gives a lighter band in the middle of
 * the gradient.
 */
@Composable
fun RecentTransactionsLoading(modifier: Modifier = Modifier) {
    val shimmerColors = listOf(
        RalvorioTheme.colors.placeholder.copy(alpha = 0.9f),
        RalvorioTheme.colors.placeholder.copy(alpha = 0.4f),
        RalvorioTheme.colors.placeholder.copy(alpha = 0.9f),
    )
    // Moves the gradient end point to animate the shimmer
    val translateAnim = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // The gradient runs from a fixed start at (10, 10) to (v, v). Here v climbs from 0 to 1000 px
    // over 1200 ms with FastOutSlowIn easing, then jumps back to 0 because of Restart. At v = 1000
    // the band stretches about 990 px along the diagonal. Reading translateAnim.value during
    // composition makes this composable recompose on every animation frame.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(10f, 10f),
        end = Offset(translateAnim.value, translateAnim.value)
    )
    // The placeholder rows are spaced 10 dp apart inside d6 padding.
    Column(
        modifier = modifier.padding(d6),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        RecentTransactionLoadingItem(brush = brush)
        RecentTransactionLoadingItem(brush = brush)
        RecentTransactionLoadingItem(brush = brush)
    }
}

/**
 * Lays out three placeholder slots in a row weighted 1:5:1: a left block, two stacked bars and a
 * right bar. For example, a 350 dp row gives about 50, 250 and 50 dp.
 */
@Composable
fun RecentTransactionLoadingItem(brush: Brush, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. Clip rounds the corners before background paints the brush,
        // and alpha(0.5f) halves the brush's own 0.9 and 0.4 alphas to about 0.45 and 0.2.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .width(48.dp)
                .clip(RoundedCornerShape(20.dp))
                .alpha(0.5f)
                .background(brush)
        )
        Column(
            modifier = Modifier.weight(5f),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = d5)
                    .height(24.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .alpha(0.5f)
                    .background(brush)
            )
            // This second bar has a fixed width of 150 dp while the first bar fills its slot, so
            // the two stacked bars end at different lengths.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = d5)
                    .height(24.dp)
                    .width(150.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .alpha(0.5f)
                    .background(brush)
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .alpha(0.5f)
                    .background(brush)
            )
        }
    }
}
