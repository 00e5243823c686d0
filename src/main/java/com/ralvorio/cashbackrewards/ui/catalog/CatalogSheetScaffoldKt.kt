/*
 * Renders a catalog screen where a map fills the background and a bottom sheet lists cash back
 * offers. CatalogSheetScaffold owns the sheet state. OffersHeader reports its measured height, and
 * the first OfferCoupon reports its own height. Together these two values set how much of the
 * sheet peeks above the map. Effects keyed on the offer count and isExpanded open or close the
 * sheet, and a flag set on the first expansion shrinks the peek to the header alone. When the list
 * is empty, EmptyState replaces the offers and passes the retry action back to the caller.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.common.OfferCoupon
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.stringResourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

import kotlinx.coroutines.launch

/**
 * Stacks an illustration, a fixed message and a refresh button with fixed spacing between them;
 * its only behaviour is forwarding the button's click to onRetry.
 */
@Composable
fun EmptyState(onRetry: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Global.Spacing.space48))
        // The image has a null content description, so it carries no accessibility label; the
        // message below carries the meaning.
        Image(
            painter = painterResource(id = 2131233044),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(Global.Spacing.space24))
        DS.ContentV2(
            DSContentV2.Properties(
                DSContentV2.Size.Large,
                DSLabel.Alignment.Center,
                label = stringData("We couldn't find any offers")
            )
        )
        Spacer(modifier = Modifier.height(Global.Spacing.space24))
        DS.Button(
            DSButton.Properties(stringResourceData(R.string.button_refresh)),
            DSButton.State(),
            onClick = onRetry
        )

        Spacer(modifier = Modifier.height(Global.Spacing.space24))

    }
}


/**
 * sheetPeekHeight is not the scaffold's peek height; it only caps the height of the sheet content.
 * The peek that is actually used comes from the measured header and coupon heights.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CatalogSheetScaffold(
    offers: List<CashbackOffer>,
    sheetPeekHeight: Dp,
    isExpanded: Boolean,
    onOfferActionClick: (CashbackOffer) -> Unit,
    onOfferInfoClick: (CashbackOffer) -> Unit,
    isExpandable: Boolean,
    selectedOfferId: String?,
    onFetchLocation: () -> Unit,
    onRetry: () -> Unit,
    mapContent: @Composable () -> Unit
) {
    val scaffoldState = rememberBottomSheetScaffoldState()
    // Height of OffersHeader in dp, written from its onSizeChanged callback; it starts at 0.dp, so
    // nothing peeks until the header has been measured.
    val peekHeight = remember { mutableStateOf(0.dp) }
    // Height of the first offer coupon in dp; it is measured only when isExpandable is false and
    // otherwise stays 0.dp.
    val formSheetState = remember { mutableStateOf(0.dp) }
    // Becomes true the first time the sheet reaches the expanded state and is not cleared anywhere
    // in this function, so later collapses peek the header only.
    val animatePeekHeight = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Remembers that the sheet has been expanded at least once
    LaunchedEffect(scaffoldState.bottomSheetState) {
        // snapshotFlow emits each time isExpanded changes; the effect itself restarts only if the
        // bottomSheetState instance changes.
        snapshotFlow { scaffoldState.bottomSheetState.isExpanded }
            .collect {
                if (it && !animatePeekHeight.value) {
                    animatePeekHeight.value = true
                }
            }
    }

    // Restarts whenever the offer count or isExpanded changes. A true isExpanded collapses the
    // sheet; otherwise an empty list expands it so that EmptyState is visible. For example, offers
    // going from 5 to 0 with isExpanded false opens the sheet, while a non-empty list with
    // isExpanded false leaves the sheet where it is.
    LaunchedEffect(offers.size, isExpanded) {
        if (isExpanded) {
            scaffoldState.bottomSheetState.collapse()
        } else if (offers.isEmpty()) {
            scaffoldState.bottomSheetState.expand()
        }
    }

    // Worked example: a 48dp header and a 120dp first coupon give a 168dp peek while isExpandable
    // is false, no offer is selected and the sheet has never been expanded. If any of those
    // conditions fails, the peek drops to 48dp.
    val animatedPeekHeight =
        if (!isExpandable && selectedOfferId == null && !animatePeekHeight.value) {
            // Show the first offer below the header until the sheet has been expanded once
            peekHeight.value + formSheetState.value
        } else {
            peekHeight.value
        }

    // Needed to convert the pixel sizes reported by onSizeChanged into dp.
    val density = LocalDensity.current

    LaunchedEffect(offers.size, isExpanded) { }.let { }

    BottomSheetScaffold(
        sheetContent = {
            Column(modifier = Modifier.heightIn(max = sheetPeekHeight)) {
                // Tapping the header toggles the sheet: a Collapsed sheet expands, and any other
                // current value collapses it. The header's measured height feeds peekHeight.
                OffersHeader(
                    count = offers.size,
                    onSizeChanged = { size ->
                        peekHeight.value = with(density) { size.height.toDp() }
                    },
                    onFilterClick = {
                        coroutineScope.launch {
                            val sheetState = scaffoldState.bottomSheetState
                            if (sheetState.currentValue == BottomSheetValue.Collapsed) {
                                sheetState.expand()
                            } else {
                                sheetState.collapse()
                            }
                        }
                    }
                )

                // offers.first() below relies on this check; an empty list shows EmptyState
                // instead.
                if (offers.isNotEmpty()) {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The first offer is its own item so that only its height is measured
                            // into formSheetState. The remaining offers follow through drop(1), so
                            // no offer appears twice.
                            item {
                                OfferCoupon(
                                    modifier = if (!isExpandable) {
                                        Modifier.onSizeChanged { size ->
                                            formSheetState.value = with(density) { size.height.toDp() }
                                        }
                                    } else {
                                        Modifier
                                    },
                                    offer = offers.first(),
                                    isSelected = true,
                                    isEnabled = true,
                                    onActionClick = onOfferActionClick,
                                    onInfoClick = onOfferInfoClick,
                                )
                            }
                            items(offers.drop(1)) {
                                OfferCoupon(
                                    offer = it,
                                    isSelected = true,
                                    isEnabled = true,
                                    onActionClick = onOfferActionClick,
                                    onInfoClick = onOfferInfoClick,
                                )
                            }
                        }
                    }
                } else {
                    EmptyState(onRetry = onRetry)
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetPeekHeight = animatedPeekHeight
    ) {
        // The map is drawn first, so the location button and the coupon column are layered on top
        // of it.
        Box {
            mapContent()

            // Bottom padding equal to the header's measured height lifts the overlay by that
            // amount above the bottom of the content area.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .padding(bottom = peekHeight.value),
                horizontalAlignment = Alignment.End
            ) {
                // The location button appears only in expandable mode and calls onFetchLocation on
                // tap.
                if (isExpandable) {
                    DS.Icon(
                        DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.location
                        ),
                        modifier = Modifier
                            .shadow(elevation = 12.dp, shape = CircleShape, clip = true)
                            .background(Color.White, CircleShape)
                            .clickable { onFetchLocation() },
                        state = DSIcon.State()
                    )
                }

                // The overlay coupon appears only when selectedOfferId matches an offer in the
                // current list. It is drawn with isSelected false, unlike the list coupons, which
                // all pass true.
                val selectedOffer = offers.find { it.offerId == selectedOfferId }
                if (selectedOffer != null) {
                    OfferCoupon(
                        modifier = Modifier.fillMaxWidth(),
                        offer = selectedOffer,
                        isSelected = false,
                        isEnabled = true,
                        onActionClick = onOfferActionClick,
                        onInfoClick = onOfferInfoClick
                    )
                }
            }
        }
    }
}

/**
 * The whole header, drag handle included, is clickable. It reports its laid-out size in pixels to
 * onSizeChanged whenever that size changes, and the scaffold converts this into the peek height.
 */
@Composable
fun OffersHeader(count: Int, onSizeChanged: (IntSize) -> Unit, onFilterClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable { onFilterClick() }
            .onSizeChanged { onSizeChanged(it) }
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .size(width = 48.dp, height = 8.dp)
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(2.dp))
                .background(Color.Black.copy(alpha = 0.15f))
        )

        // The count is interpolated into the text, so a count of 3 reads "3 cash back offers near
        // you".
        DS.Label(
            DSLabel.Properties(
                stringData("$count cash back offers near you"),
                alignment = DSLabel.Alignment.Center
            ),
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
        )

    }
}
