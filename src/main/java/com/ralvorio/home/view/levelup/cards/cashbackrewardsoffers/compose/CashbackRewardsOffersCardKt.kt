/*
 * Renders a home-screen card of cashback offers that switches on the card model: nothing for
 * Hidden, shimmer placeholders while Loading, an illustrated prompt for Empty, and a titled,
 * swipeable coupon carousel for Content. The top-level composable owns the card frame and turns
 * taps in its children into CashbackRewardsOffersCardEvent values, each carrying the card
 * position, the earnings amount and the location permission from the model. The child composables
 * receive only plain values and callbacks, so they hold no card state of their own. The only
 * remembered state is the pager position in the carousel and the measured link width in the empty
 * prompt. Both Empty and Content add an earnings summary row when the earned amount is above zero.
 */
package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose

import com.ralvorio.home.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.cashbackrewards.details.compose.positive
import com.ralvorio.cashbackrewards.ui.common.OfferCoupon
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.design_system.utils.applyLoadingShimmer
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.CashbackRewardsOffersCardEvent

/**
 * Fill of the earnings summary row, drawn inside its rounded border.
 */
private val BackgroundColor: Color = Color(0xFFFAFAFA)

/**
 * Used both for the summary row's 1dp border and for the circular backdrop behind its chevron, so
 * changing it changes both.
 */
private val BorderColor: Color = Color(0xFFE5E5E5)

/**
 * Colour of the summary subtitle text and the tint of its chevron icon.
 */
private val TitleColor: Color = Color(0xEB000000)

private val DefaultIndex = 0

/**
 * Entry point for the card. `position` is never used for layout; it is only passed into every
 * emitted event, together with the model's earningsAmount and locationPermission, so the event
 * handler can tell which card slot and which earnings context a tap came from. The outer modifier
 * chain pads before drawing the white rounded background, so that spacing sits outside the card,
 * while the last padding insets the content inside it.
 */
@Composable
fun CashbackRewardsOffersCard(
    cardModel: CashbackRewardsOffersCardModel,
    position: Int,
    onEvent: (CashbackRewardsOffersCardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = cardModel
    // Returning here emits nothing at all, not even the padded white frame, so a hidden card takes
    // no space in the parent layout.
    if (state is CashbackRewardsOffersCardModel.Hidden) return
    DS.DesignSystemTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = RalvorioTheme.dimensions.space12)
                .padding(top = RalvorioTheme.dimensions.space12)
                .wrapContentHeight()
                .clip(RectangleShape)
                .background(Color.White, RoundedCornerShape(RalvorioTheme.dimensions.paddingXSmall))
                .padding(top = RalvorioTheme.dimensions.space16, bottom = RalvorioTheme.dimensions.space12)
        ) {
            // Hidden returns before the surrounding Column is composed, so its branch adds no
            // children.
            when (state) {
                is CashbackRewardsOffersCardModel.Loading -> LoadingPlaceholder()

                is CashbackRewardsOffersCardModel.Empty -> {
                    // The Empty state has no header or carousel; tapping the call-to-action link
                    // sends EmptyStateClicked.
                    EmptyState(
                        title = state.title,
                        subtitle = state.subtitle,
                        cta = state.cta,
                        onClick = { onEvent(CashbackRewardsOffersCardEvent.EmptyStateClicked(position, state.earningsAmount, state.locationPermission)) },
                    )
                    // A Cents value of zero or below hides the summary row. For example, 0 leaves
                    // the prompt alone, while 250 adds a row under the prompt showing that amount
                    // as formatted by formatMoney.
                    if (state.earningsAmount.value > 0) {
                        CashbackTotal(
                            subtitle = state.earningsSubtitle,
                            amount = state.earningsAmount,
                            onClick = { onEvent(CashbackRewardsOffersCardEvent.EarningsSectionClicked(position, state.earningsAmount, state.locationPermission)) },
                            modifier = Modifier.padding(horizontal = RalvorioTheme.dimensions.space16)
                        )
                    }
                }

                is CashbackRewardsOffersCardModel.Content -> {
                    // A tap anywhere on the header row or on its chevron sends TitleClicked.
                    HeaderRow(
                        title = state.title,
                        onClick = { onEvent(CashbackRewardsOffersCardEvent.TitleClicked(position, state.earningsAmount, state.locationPermission)) },
                        modifier = Modifier
                            .padding(horizontal = RalvorioTheme.dimensions.space16)
                            .padding(bottom = RalvorioTheme.dimensions.space12),
                    )
                    // Active offers report the claimed button, other states the claim button, and
                    // the coupon's info tap reports the offer itself.
                    CarouselContent(
                        offers = state.offers,
                        onActiveOffer = CashbackOfferEventEmitter(onEvent, position, state, 2),
                        onInactiveOffer = CashbackOfferEventEmitter(onEvent, position, state, 1),
                        onOfferEvent = CashbackOfferEventEmitter(onEvent, position, state, 0),
                    )
                    // This uses the same threshold as the Empty branch, so the summary row appears
                    // under the carousel only when the earned amount is above zero.
                    if (state.earningsAmount.value > 0) {
                        CashbackTotal(
                            subtitle = state.earningsSubtitle,
                            amount = state.earningsAmount,
                            onClick = { onEvent(CashbackRewardsOffersCardEvent.EarningsSectionClicked(position, state.earningsAmount, state.locationPermission)) },
                            modifier = Modifier.padding(horizontal = RalvorioTheme.dimensions.space16),
                        )
                    }
                }

                is CashbackRewardsOffersCardModel.Hidden -> Unit
            }
        }
    }
}

/**
 * Title line of the Content state. The row's clickable and the trailing icon button share the same
 * onClick, so a tap on the text, the gap or the chevron produces the same callback. SpaceBetween
 * pushes the chevron to the far end.
 */
@Composable
fun HeaderRow(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RalvorioText(
            text = title,
            typography = RalvorioTypography.Mori1,
            fontWeight = FontWeight.SemiBold,
        )
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    size = DSIcon.Size.Large,
                    context = Context.Contained,
                    icon = DSIcons.Arrows.chevronRight,
                ),
            ),
            state = DSIconButton.State(),
            onClick = onClick,
        )
    }
}

@Composable
fun CarouselContent(
    offers: List<CashbackOffer>,
    onActiveOffer: (CashbackOffer) -> Unit,
    onInactiveOffer: (CashbackOffer) -> Unit,
    onOfferEvent: (CashbackOffer) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list composes nothing, so neither the pager nor the indicator appears and the card
    // goes straight from the header to the summary row.
    if (offers.isEmpty()) return

    // The page count comes from a lambda that reads offers.size, so it follows the list passed
    // into this composition. The current page is kept in the remembered pager state.
    val pagerState = rememberPagerState(pageCount = { offers.size })

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The horizontal content padding lets neighbouring coupons show at both edges, and the
        // page spacing keeps a gap between them.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = Global.Spacing.space16),
            pageSpacing = Global.Spacing.space6,
        ) { page ->
            offers.getOrNull(page)?.let { offer ->
                val action = if (offer.offerState == CashbackOfferState.ACTIVE)
                    // Offers in the ACTIVE state send action taps to onActiveOffer, and every
                    // other state sends them to onInactiveOffer.
                    onActiveOffer else onInactiveOffer

                // Every coupon is drawn selected and enabled whatever page it is on, and its info
                // tap always passes the offer to onOfferEvent.
                OfferCoupon(
                    offer = offer,
                    isSelected = true,
                    isEnabled = true,
                    onActionClick = action,
                    onInfoClick = onOfferEvent,
                )

            }
        }

        // A single offer shows no indicator; two or more add a spacer and the page marks below the
        // pager.
        if (offers.size > 1) {
            Spacer(modifier = Modifier.height(DS.sizes.spacing.small))

            PageIndicator(
                count = offers.size,
                selected = pagerState.currentPage,
            )
        }
    }
}

/**
 * Draws one image per page, centred, with 6dp gaps between them. `selected` is not range-checked,
 * so a value outside 0 until count draws every entry as the short mark.
 */
@Composable
fun PageIndicator(
    count: Int,
    selected: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
    ) {
        repeat(count) { index ->
            val icon = if (index == selected)
                // For count 3 and selected 1, the row reads short, dot, short.
                R.drawable.ic_page_indicator_dot else R.drawable.ic_page_indicator_short
            Image(
                painter = painterResource(icon),
                contentDescription = null,
            )
        }
    }
}

/**
 * Earnings summary row, with the subtitle and formatted amount stacked on the left and a tinted
 * chevron in a circle on the right. The top padding comes before the border, so it spaces the row
 * from what is above it. The inner padding comes before clickable, so the tap area is the content
 * region inside that padding rather than the whole bordered box.
 */
@Composable
fun CashbackTotal(
    subtitle: String,
    amount: Cents,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Global.Spacing.space12)
            .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
            .background(BackgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = Global.Spacing.space12, vertical = Global.Spacing.space10)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = subtitle,
                style = TextStyle(
                    color = TitleColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = 0.03.em,
                    lineHeight = 16.sp,
                ),
            )
            Text(
                text = amount.formatMoney(),
                style = TextStyle(
                    color = positive,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(2131296258)),
                    lineHeight = 20.sp,
                ),
            )
        }
        // The chevron has no content description and no click handler of its own; taps on it fall
        // to the row.
        Image(
            painter = DSIcons.Arrows.chevronRight.getPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp, 24.dp)
                .background(BorderColor, CircleShape)
                .padding(4.dp),
            colorFilter = ColorFilter.tint(TitleColor),
        )
    }
}

/**
 * Empty-state prompt with an icon, a title, a subtitle and an underlined call-to-action link, all
 * centred. Only the link column responds to taps, not the icon or the texts.
 */
@Composable
fun EmptyState(
    title: String,
    subtitle: String,
    cta: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Global.Spacing.space12)
            .padding(bottom = Global.Spacing.space4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(2131233546),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
        )
        Spacer(modifier = Modifier.height(DS.sizes.spacing.large))
        RalvorioText(
            text = title,
            typography = RalvorioTypography.Mori2,
            color = RalvorioTheme.colors.primary,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(DS.sizes.spacing.small))
        RalvorioText(
            text = subtitle,
            typography = RalvorioTypography.BodyS,
            color = RalvorioTheme.colors.primary,
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.height(DS.sizes.spacing.medium))
        // Measured width of the call-to-action row, used to size the underline below it
        var ctaWidth by remember { mutableIntStateOf(0) }
        // Density converts the measured pixel width into dp for the underline; for example, 240 px
        // at density 3.0 gives 80.dp.
        val density = LocalDensity.current
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // onSizeChanged writes the row's pixel width into ctaWidth after layout. The first
            // frame draws the underline at zero width, and that write triggers a recomposition
            // that widens the underline to match the text plus the arrow.
            Row(
                modifier = Modifier.onSizeChanged { ctaWidth = it.width },
                horizontalArrangement = Arrangement.spacedBy(Global.Spacing.space4),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = cta,
                    style = TextStyle(
                        color = RalvorioTheme.colors.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(2131296258)),
                        lineHeight = 18.sp,
                    ),
                )
                Image(
                    painter = DSIcons.Arrows.arrowRight.getPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
            // The 1dp line under the link uses the primary colour, and its width follows ctaWidth,
            // so it spans both the text and the arrow icon.
            Box(
                modifier = Modifier
                    .width(with(density) { ctaWidth.toDp() })
                    .height(1.dp)
                    .background(RalvorioTheme.colors.primary, RectangleShape)
            )
        }
    }
}

/**
 * Shimmer skeleton for the Loading state. Its blocks stand in for a title bar, a full-width 100dp
 * card area and a summary row, and the column arrangement spaces them evenly.
 */
@Composable
fun LoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Global.Spacing.space12),
        verticalArrangement = Arrangement.spacedBy(Global.Spacing.space12),
    ) {
        Box(
            modifier = Modifier
                .width(200.dp)
                .height(28.dp)
                .applyLoadingShimmer(true, CircleShape)
        )
        // The card-area placeholder comes from a helper on the manual payment screen, called with
        // 12.dp and a full-width, 100dp-high modifier.
        ManualPaymentViewUtils.renderShapedModifier(
            12.dp,
            Modifier
                .fillMaxWidth()
                .height(100.dp),
            true,
        )
        // Mirrors the summary row's layout, with two stacked text bars of different widths on the
        // left and a round 36dp block on the right where the chevron would be.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Global.Spacing.space8),
            ) {
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .height(16.dp)
                        .applyLoadingShimmer(true, CircleShape)
                )
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(24.dp)
                        .applyLoadingShimmer(true, CircleShape)
                )
            }
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .applyLoadingShimmer(true, CircleShape)
            )
        }
    }
}
