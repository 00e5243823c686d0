/*
 * Composes the cashback catalog screen as stacked layers: a map inside a sheet scaffold that lists
 * offers, a header with location-type filters, an optional "Search Here" button, a location
 * permission modal and a loading overlay. The selected filters, selected offer and list visibility
 * live in remembered local state. Filtering is applied to a copy of the incoming view state before
 * it reaches the map and sheet. The header's measured height is written back into state and
 * subtracted from the usable screen height given to the scaffold, so the sheet follows the header
 * after each layout.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalViewState
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.google.android.gms.maps.model.LatLng
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType

@Composable
internal fun CatalogScreen(
    state: CashbackCatalogViewState,
    onMapLoad: () -> Unit,
    onLocationChange: (LatLng, Int, Float) -> Unit,
    onSearchLocation: () -> Unit,
    onDismissLocationModal: (LocationModalViewState) -> Unit,
    onClickLocationModalCta: (LocationModalViewState) -> Unit,
    onOfferActionClick: (CashbackOffer) -> Unit,
    onShowOfferDetail: (CashbackOffer) -> Unit,
    onShowEarnings: () -> Unit,
    onBackPress: () -> Unit,
    onFetchLocation: () -> Unit,
    onTrackFilterClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Despite its name this holds a Dp, not pixels; it stays 0 until the header column is first
    // laid out, so the first composition gives the scaffold the full usable height.
    var maxHeightPx by remember { mutableStateOf(0.dp) }
    var selectedOfferId by remember { mutableStateOf<String?>(null) }
    // An empty list means no filter, and every offer is shown.
    var selectedFilter by remember { mutableStateOf<List<DomainCashbackOfferLocationType>>(emptyList()) }

    var showOfferList by remember { mutableStateOf(false) }

    // Example: offers of types A, B, A with the filter [B] leave only the B offer, and both the
    // map and the sheet receive that list.
    val filteredState = state.copy(
        cashbackOffer = if (selectedFilter.isEmpty()) {
            state.cashbackOffer
        } else {
            state.cashbackOffer.filter { selectedFilter.contains(it.locationType) }
        }
    )

    val density = LocalDensity.current

    Box(modifier = modifier.fillMaxSize()) {
        // Screen height without the system bars
        val configuration: Configuration = LocalConfiguration.current
        val insets = WindowInsets.systemBars
        // Example: a 800dp screen with a 24dp status bar and a 48dp navigation bar gives 728dp;
        // insets come in pixels and are converted to dp.
        val screenHeight = with(LocalDensity.current) {
            configuration.screenHeightDp.dp - insets.getTop(this).toDp() - insets.getBottom(this).toDp()
        }

        // The height argument is what remains below the header, e.g. 728dp minus a 120dp header
        // gives 608dp; loading is read from the unfiltered state.
        CatalogSheetScaffold(
            filteredState.cashbackOffer,
            screenHeight - maxHeightPx,
            state.isLoading,
            onOfferActionClick,
            onShowOfferDetail,
            showOfferList,
            selectedOfferId,
            onFetchLocation,
            onSearchLocation,
        ) {
            CatalogMap(
                filteredState,
                onMapLoad,
                remember(onLocationChange) {
                    { latLng: LatLng, radius: Int, zoom: Float -> onLocationChange(latLng, radius, zoom) }
                },
                remember { { showOfferList = true } },
                remember { { offer: CashbackOffer -> selectedOfferId = offer.offerId } },
                selectedOfferId,
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // onGloballyPositioned runs after layout, so writing the height here triggers a
            // recomposition with the updated sheet height.
            Column(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    maxHeightPx = with(density) { coordinates.size.height.toDp() }
                },
            ) {
                CatalogHeader(
                    onBackPress = onBackPress,
                    onEarningsPress = onShowEarnings,
                )

                // Example: old [A], new [A, B] gives toggled [B], and "B" is tracked; if several
                // types differ only the first is tracked, and if none differ nothing is tracked.
                FilterSection(
                    availableTypes = state.cashbackOffer.map { it.locationType }.toSet().toList(),
                    selectedFilters = selectedFilter,
                    onUpdateFilters = { filters: List<DomainCashbackOfferLocationType> ->
                        // The toggled type is the one in only one of the old and new selections.
                        val toggled = (filters - selectedFilter.toSet()) + (selectedFilter - filters.toSet())
                        selectedFilter = filters
                        toggled.firstOrNull()?.let { onTrackFilterClick(it.name) }
                    },
                )
            }

            // A tap runs the same onSearchLocation callback that the scaffold receives.
            if (showOfferList) {
                val shape = RoundedCornerShape(24)
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Small,
                        alignment = DSLabel.Alignment.Center,
                        label = "Search Here".rawData(),
                        overrideContentColor = colorDataRaw(Color.White, 1f),
                    ),
                    modifier = Modifier
                        .shadow(elevation = 12.dp, shape = shape, clip = true)
                        .background(Color.Black, shape)
                        .clickable { onSearchLocation() }
                        .padding(horizontal = 22.dp, vertical = 8.dp),
                )
            }
        }

        // Copying to a local val lets the null check smart-cast the property.
        val locationModal = state.locationModal
        if (locationModal != null) {
            LocationPermissionModal(
                modalViewState = locationModal,
                onDismissModal = onDismissLocationModal,
                onClickModalCta = onClickLocationModalCta,
            )
        }

        // Drawn last in the Box, so it sits above the map, header and modal.
        if (state.isLoading) {
            LoadingOverlay()
        }
    }
}

@Composable
fun LoadingOverlay() {
    // Fills its parent and takes every click with an empty handler and no ripple indication.
    Column(
        modifier = Modifier
            .fillMaxSize()
            // Swallows touches so the content below stays inactive while loading
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val indicatorColor: ColorData = DS.colors.background.brand
        // Clipping to a circle before the black background gives a round black backdrop, with 4dp
        // of padding around the brand-colored indicator.
        CircularProgressIndicator(
            modifier = Modifier
                .clip(CircleShape)
                .background(Color.Black, RectangleShape)
                .padding(4.dp),
            color = indicatorColor.toColor(),
        )
    }
}
