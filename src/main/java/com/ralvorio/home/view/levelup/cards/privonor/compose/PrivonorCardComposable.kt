/*
 * Draws a white rounded card from a PrivonorSideHustleCard state, with a title row and
 * call-to-action button, a row of game icons, and a tappable earnings strip when earnings are
 * above zero. SideHustleCard takes the whole state, hands each child composable only the fields it
 * shows, and wraps each child's tap in its own PrivonorSideHustleCardEvent sent through the one
 * onEvent callback. The children hold no state of their own and redraw from their parameters
 * alone. The private colors at the top are shared, so the titles, the earnings strip and the
 * chevron circle use the same tints.
 */
package com.ralvorio.home.view.levelup.cards.privonor.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.home.view.levelup.cards.privonor.PrivonorSideHustleCardEvent
import com.ralvorio.data.privonor.repo.uistate.PrivonorGameInfo
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R
import com.ralvorio.ui.util.toColor

// Colors used only by the Privonor card.
private val accentColor = "#2E40D9".toColor()
private val shadowColor = "#05000000".toColor()
private val borderColor = "#14000000".toColor()
private val primaryTextColor = "#EB000000".toColor()

/**
 * The caller's modifier comes first, then padding, then background, so the white rounded shape is
 * drawn inside the padding: the card is inset by cardPadding on the left, right and top, but not
 * at the bottom. onEvent takes Any, so the receiver must check which event type arrived. The play
 * click carries ctaText and earningsAmount, the icon click carries only earningsAmount, and the
 * rewards click carries subtitleText and earningsAmount.
 */
@Composable
internal fun SideHustleCard(
    card: PrivonorSideHustleCard,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = RalvorioTheme.dimens.cardPadding)
            .padding(top = RalvorioTheme.dimens.cardPadding)
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        TitleWithButton(
            title = card.titleText,
            buttonTitle = card.ctaText,
            onClick = { onEvent(PrivonorSideHustleCardEvent.PrivonorSideHustleCardPlayClicked(card.ctaText, card.earningsAmount)) },
        )
        GameInfoList(
            games = card.topGames,
            onClick = { onEvent(PrivonorSideHustleCardEvent.PrivonorSideHustleCardIconClicked(card.earningsAmount)) },
        )
        RewardAmount(
            title = card.subtitleText,
            amount = card.earningsAmount,
            onClick = { onEvent(PrivonorSideHustleCardEvent.PrivonorSideHustleCardRewardsClicked(card.subtitleText, card.earningsAmount)) },
        )
    }
}

/**
 * The strip is drawn only for positive earnings. For example, Cents.ZERO or any lower amount
 * returns before anything is emitted, and the card then ends after the icon row. In the modifier
 * chain, the first two paddings act as an outer margin. The border and the background share the
 * same 8dp shape so their edges line up. Because clickable comes after the inner padding, the tap
 * area covers only the content inside that padding, not the padded edge.
 */
@Composable
internal fun RewardAmount(
    title: String,
    amount: Cents,
    onClick: () -> Unit,
) {
    // Nothing to show without earnings.
    if (amount <= Cents.ZERO) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.space16)
            .padding(horizontal = DS.spacing.space24)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = shadowColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = DS.spacing.space16,
                vertical = DS.spacing.space8
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = title,
                style = TextStyle(
                    color = primaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = 0.03.em,
                    lineHeight = 16.sp
                )
            )
            // The amount is shown through formatMoney, so its text form follows that function and
            // is not built here.
            Text(
                text = formatMoney(amount),
                style = TextStyle(
                    color = accentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.vag_round_std_medium)),
                    lineHeight = 20.sp
                )
            )
        }
        // The chevron is decorative, so its contentDescription is null and accessibility services
        // skip it. The circle background is applied before the 4dp padding, so the circle fills
        // the full 24dp while the icon is drawn in the 16dp left inside it.
        Image(
            painter = DSIcons.Arrows.chevronRight.getPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(width = 24.dp, height = 24.dp)
                .background(
                    color = borderColor,
                    shape = CircleShape
                )
                .padding(4.dp)
        )
    }
}

/**
 * SpaceBetween keeps the title at the start and the button at the end. The button gets a new
 * default DSButton.State on each call, so no pressed or loading state is passed in from outside.
 */
@Composable
private fun TitleWithButton(
    title: String,
    buttonTitle: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.space24, vertical = DS.spacing.space16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = primaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.vag_round_std_medium)),
                lineHeight = 25.sp
            )
        )
        DS.Button(
            properties = DSButton.Properties(
                label = buttonTitle.toStringData(),
                size = DSButton.Size.XS,
                hierarchy = DSButton.Hierarchy.Primary,
                rightSlotIcon = DSIcon.Properties(
                    icon = DSIcons.Arrows.arrowRight
                )
            ),
            state = DSButton.State(),
            onClick = onClick
        )
    }
}

/**
 * The whole row is one click target and the icons have no handlers of their own, so a tap on any
 * icon, or on the space between icons, sends the same icon event. An empty list still leaves the
 * row's 16dp bottom padding.
 */
@Composable
private fun GameInfoList(
    games: List<PrivonorGameInfo>,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.space16)
            .padding(horizontal = DS.spacing.space24)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        games.forEach {
            // A local resource id takes priority over the URL. With a non-null iconResId, the icon
            // is painted from app resources and the network image is never requested.
            val placeHolder = it.iconResId
            if (placeHolder != null) {
                Image(
                    painter = painterResource(placeHolder),
                    contentDescription = it.appName,
                    modifier = Modifier.size(56.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Coil loads iconUrl here, and no loading or error content is given. The fixed
                // 56dp size keeps the row from shifting while the image loads, and Crop fills that
                // square.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(it.iconUrl)
                        .build(),
                    contentDescription = it.appName,
                    modifier = Modifier.size(56.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * themedSurface supplies the design-system theme that the DS spacing, buttons and icons read. The
 * no-op onEvent means taps do nothing in the preview.
 */
@Preview
@Composable
private fun PrivonorCardPreview(card: PrivonorSideHustleCard) {
    themedSurface {
        SideHustleCard(
            card = card,
            onEvent = {},
        )
    }
}
