package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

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
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landemex.R
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.text.WaitlistTileMoriText
import com.ralvorio.core.design.compose.ui.theme.paddingLarge
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.colors.WaitlistTileColors

// The home waitlist card's tiles, one per state of LivePayWaitlistCardModel (LivePayWaitlistCardView picks one).

@Composable
fun LivePayCompactWaitlistTile(
    title: String,
    buttonText: String,
    onSeeProgressClick: () -> Unit,
    onWaitlistTilePrimaryButtonClick: () -> Unit
) {
    // The whole tile is clickable and opens progress. The button inside has its own
    // separate click handler.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                WaitlistTileColors.WAITLIST_YELLOW_BACKGROUND_COLOR,
                RoundedCornerShape(paddingXSmall),
            )
            .clickable(onClick = onSeeProgressClick)
            .padding(
                horizontal = paddingMedium,
                vertical = paddingSmall,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Negative letter spacing of -0.25sp tightens the title text.
            WaitlistTileMoriText(
                textAlign = TextAlign.Left,
                letterSpacing = (-0.25).sp,
                text = title,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(500),
                color = WaitlistTileColors.WAITLIST_YELLOW_TEXT_COLOR,
            )
            // The weighted spacer pushes the button to the bottom of the column, below the
            // title.
            Spacer(modifier = Modifier.weight(1f))
            DS.Button(
                DSButton.Properties(
                    stringData(buttonText),
                    DSButton.Size.XS
                ),
                DSButton.State(),
                onClick = onWaitlistTilePrimaryButtonClick,
            )
        }
        // The weighted spacer pushes the illustration to the far end of the row.
        Spacer(
            Modifier.weight(1f)
        )
        // The illustration is decorative, so it has no content description. FillHeight
        // scales it to the 80dp height inside the fixed 50dp width.
        Image(
            painter = painterResource(id = R.drawable.waitlist_card_compact_illustration),
            contentDescription = null,
            modifier = Modifier
                .width(50.dp)
                .height(80.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Off-waitlist compact tile: the user has graduated from the waitlist; the whole tile and its button get the card.
 */
@Composable
fun LivePayCompactOffWaitlistTile(buttonText: String, onGetAnRalvoRioCardClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(WaitlistTileColors.OFF_WAITLIST_BLACK_BACKGROUND_COLOR, RoundedCornerShape(paddingXSmall))
            .clickable(onClick = onGetAnRalvoRioCardClick)
            .padding(horizontal = paddingMedium, vertical = paddingSmall),
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            WaitlistTileMoriText(
                text = stringResource(R.string.graduated_intercept_headline),
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(500),
                color = WaitlistTileColors.OFF_WAITLIST_YELLOW_TEXT_COLOR,
            )
            Spacer(modifier = Modifier.height(paddingSmall))
            DS.Button(DSButton.Properties(stringData(buttonText), DSButton.Size.XS), DSButton.State(), onClick = onGetAnRalvoRioCardClick)
        }
        Image(
            painter = painterResource(id = R.drawable.waitlist_card_compact_illustration),
            contentDescription = null,
            modifier = Modifier.width(50.dp).height(80.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Off-waitlist expanded tile: the graduated headline and description over the card art, and the button that gets the card.
 */
@Composable
fun LivePayExpandedOffWaitlistTile(buttonText: String, onGetAnRalvoRioCardClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(WaitlistTileColors.OFF_WAITLIST_BLACK_BACKGROUND_COLOR, RoundedCornerShape(paddingXSmall))
            .clickable(onClick = onGetAnRalvoRioCardClick)
            .padding(horizontal = paddingMedium, vertical = paddingLarge),
    ) {
        WaitlistTileMoriText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.graduated_intercept_headline),
            fontSize = 30.sp,
            lineHeight = 36.sp,
            fontWeight = FontWeight(400),
            color = WaitlistTileColors.OFF_WAITLIST_YELLOW_TEXT_COLOR,
        )
        Spacer(modifier = Modifier.height(paddingLarge))
        Image(
            painter = painterResource(R.drawable.waitlist_card_expanded_illustration),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).width(90.dp).height(124.dp),
        )
        Spacer(modifier = Modifier.height(paddingLarge))
        WaitlistTileMoriText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.graduated_intercept_description),
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight(400),
            color = WaitlistTileColors.OFF_WAITLIST_WHITE_TEXT_COLOR,
        )
        Spacer(modifier = Modifier.height(paddingSmall))
        DS.Button(DSButton.Properties(stringData(buttonText), DSButton.Size.Medium), DSButton.State(),
            Modifier.align(Alignment.CenterHorizontally), onClick = onGetAnRalvoRioCardClick)
    }
}

/** The tile shown while the waitlist card loads: a flat card holding a shimmering pill. */
@Composable
fun LivePayLoadingWaitlistTile() {
    composeCard()
}

/**
 * The tile shown when the waitlist card could not load; its button asks the home screen to load it again.
 */
@Composable
fun LivePayErrorWaitlistTile(onRefreshPressed: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(DS.tokens.global.spacing._8),
        backgroundColor = DS.colors.background.primary.value,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = DS.spacing.gap.xl, vertical = DS.spacing.gap.large),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
        ) {
            WaitlistErrorLabel(resourceData(R.string.levelup_ralvorio_card_refresh), DS.colors.text.primary)
            WaitlistErrorLabel(resourceData(R.string.levelup_ralvorio_card_body), DS.colors.text.secondary)
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.levelup_ralvorio_card_try_again),
                    size = DSButton.Size.Small,
                    hierarchy = DSButton.Hierarchy.Secondary,
                    rightSlotIcon = DSIcon.Properties(icon = DSIcons.Arrows.refreshSingleArrow),
                ),
                state = DSButton.State(),
                onClick = onRefreshPressed,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** One line of the error tile in the given colour. */
@Composable
fun WaitlistErrorLabel(text: StringData, color: ColorData) {
    DS.Label(properties = DSLabel.Properties(stringData = text, color = color))
}
