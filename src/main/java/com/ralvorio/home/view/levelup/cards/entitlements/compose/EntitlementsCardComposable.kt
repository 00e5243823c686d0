/*
 * Draws a white card with a dollar-icon title, decorative corner artwork and up to two earnings
 * rows, one for each non-null row state passed in. EntitlementsCard lays out the artwork and the
 * text column and turns each row state into an EntitlementsRow. A tap on a row or on its arrow
 * button goes back through onEvent as an event naming the row's source, with the same text and
 * amount the row shows. No state is held here; everything comes from the parameters on each
 * recomposition.
 */
package com.ralvorio.home.view.levelup.cards.entitlements.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cards.entitlements.EntitlementsCardEvent
import com.ralvorio.ui.util.extensions.withTag

/**
 * The caller supplies the title and row states and handles every click, since the card only
 * reports what was tapped.
 */
@Composable
fun EntitlementsCard(
    title: String,
    privonorRow: PrivonorHomeScreenCardsUiState.EntitlementsRow?,
    cashbackRow: CashbackRewardsHomeCardsUiState.EntitlementsRow?,
    onEvent: (EntitlementsCardEvent) -> Unit
) {
    // The padding comes before the background, so the white rounded area sits inside the outer
    // margins. The clip comes before the background and the children, so artwork that reaches past
    // the card's rectangle is cut at that edge. The rounded shape only affects the white fill, not
    // the clip.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RalvorioTheme.dimensions.paddingMedium)
            .padding(top = RalvorioTheme.dimensions.paddingMedium)
            .wrapContentHeight()
            .clip(RectangleShape)
            .background(Color.White, RoundedCornerShape(RalvorioTheme.dimensions.paddingXxSmall))
    ) {
        // Only the image gets a reference. The text column has no constraints, so it sits at the
        // layout's top-start. Because it is declared after the image, it draws over the artwork.
        val (imageRef) = createRefs()

        // Decorative artwork pinned to the top-end corner and pushed partly outside the card
        Image(
            painter = painterResource(2131233555),
            contentDescription = null,
            modifier = Modifier
                .scale(1.3f, 1.3f)
                .constrainAs(imageRef) {
                    // The image is anchored to the top-end corner first. The later offset then
                    // moves it 20dp right and 44dp up. scale(1.3f) enlarges only the drawing, not
                    // the measured size, so both push it past the edge where the clip trims it.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .offset(x = 20.dp, y = (-44).dp)
        )

        Column(
            modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.spacing8),
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            // The horizontal inset is applied here, inside the vertically padded outer column, so
            // the title and rows share the same side margins.
            Column(
                modifier = Modifier.padding(horizontal = RalvorioTheme.dimensions.spacing8),
                verticalArrangement = Arrangement.spacedBy(30.dp)
            ) {
                // The title row adds its own bottom padding of spacing8 on top of the 30dp gap
                // before the first row.
                EntitlementsCardTitle(title = title)

                // A null row is skipped. With both null the card shows only the title; with both
                // present the privonor row comes first.
                privonorRow?.let {
                    // subtitleText is used both as the visible label and as the event's
                    // buttonText, so the event repeats what the user saw.
                    EntitlementsRow(
                        title = privonorRow.subtitleText,
                        amount = privonorRow.earningsAmount,
                        onClick = {
                            onEvent(
                                EntitlementsCardEvent.PrivonorEntitlementsRowClicked(
                                    buttonText = privonorRow.subtitleText,
                                    earningsAmount = privonorRow.earningsAmount
                                )
                            )
                        }
                    )
                }

                // The cashback state names its label field subtitle rather than subtitleText, but
                // it maps to the same event fields.
                cashbackRow?.let {
                    EntitlementsRow(
                        title = cashbackRow.subtitle,
                        amount = cashbackRow.earningsAmount,
                        onClick = {
                            onEvent(
                                EntitlementsCardEvent.CashbackRewardsEntitlementsRowClicked(
                                    buttonText = cashbackRow.subtitle,
                                    earningsAmount = cashbackRow.earningsAmount
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Amount above label on the start side, arrow button at the end. SpaceBetween pushes the two apart
 * across the full width.
 */
@Composable
fun EntitlementsRow(
    title: String,
    amount: Cents,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same onClick is attached to the row and to the arrow button, so both fire the same
    // event. Every row carries the ENTITLEMENTS tag, so two rows mean two nodes with that tag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .withTag(EntitlementsCardTestTags.ENTITLEMENTS)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.paddingXxSmall)
        ) {
            // The amount is formatted with cents and a dollar sign forced on, and drawn in the
            // larger H2 style above the label.
            RalvorioText(
                text = amount.formatMoney(forceShowCents = true, showDollarSign = true),
                typography = RalvorioTypography.H2,
                modifier = Modifier.withTag(EntitlementsCardTestTags.ENTITLEMENTS_AMOUNT)
            )

            RalvorioText(
                text = title,
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.withTag(EntitlementsCardTestTags.ENTITLEMENTS_DESCRIPTION),
                color = RalvorioTheme.colors.textSecondary
            )
        }

        // A fresh default State is created on each recomposition, so the button keeps no state of
        // its own here.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Secondary,
                icon = DSIcon.Properties(
                    context = Context.Contained,
                    icon = DSIcons.Arrows.arrowRight
                )
            ),
            state = DSIconButton.State(),
            onClick = onClick
        )
    }
}

/**
 * The currency icon has a null content description, so accessibility services read only the title
 * text.
 */
@Composable
fun EntitlementsCardTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(bottom = RalvorioTheme.dimensions.spacing8),
        horizontalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.paddingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = DSIcons.Finance.currencyDollar.painter(),
            contentDescription = null
        )

        RalvorioText(
            text = title,
            typography = RalvorioTypography.H2,
            modifier = Modifier.withTag(EntitlementsCardTestTags.ENTITLEMENTS_TITLE)
        )
    }
}
