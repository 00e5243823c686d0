/*
 * Small function-type classes that the catalog screen passes as callbacks. Two of them convert a
 * measured height or a pixel count into Dp with the given Density and write it into a shared
 * MutableState. One stores a filter list in state before passing on the clicked text.
 * CatalogLazyListBuilder fills a LazyList with a header item followed by one row per offer, and
 * the remaining three classes ignore their arguments.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalType
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer

/**
 * Takes layout coordinates and reads only the height of the measured size; the width is ignored.
 */
class SizeToDpUpdater(
    private val density: Density,
    private val sizeState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val measuredDp = with(density) { coordinates.size.height.toDp() }
        // Skips the write when the height is unchanged, so repeated layout passes at the same size
        // do not write the state again.
        if (sizeState.value != measuredDp) {
            sizeState.value = measuredDp
        }
    }
}

class PxToDpUpdater(
    private val density: Density,
    private val sizeState: MutableState<Dp>
) : (Int) -> Unit {
    override fun invoke(px: Int) {
        // Works like SizeToDpUpdater but takes a raw pixel value; at density 2.0, 100 px becomes
        // 50dp.
        val measuredDp = with(density) { px.toDp() }
        if (sizeState.value != measuredDp) {
            sizeState.value = measuredDp
        }
    }
}

// Stores the newly applied filters and reports the clicked filter text.
class OfferMarkerContentLambda<T>(
    private val selectedOfferState: MutableState<List<T>>,
    private val onOfferClick: (String) -> Unit
) : (List<T>, String) -> Unit {
    override fun invoke(newFilters: List<T>, clickedFilterText: String) {
        selectedOfferState.value = newFilters
        // The state is set before the callback runs, so the callback sees the new filters if it
        // reads that state.
        onOfferClick(clickedFilterText)
    }
}

class CatalogLazyListBuilder(
    val offers: List<CashbackOffer>,
    val onOfferClick: (CashbackOffer) -> Unit,
    val onStoreNameClick: (String) -> Unit,
    val isLocationPermissionGranted: Boolean,
    val density: Density,
    val onFilterHeightChanged: MutableState<Dp>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) =
        with(lazyListScope) {
            // The header item gets the same full offer list and click handlers as the rows below
            // it, plus the permission flag, the density and the height state.
            item {
                CatalogOffersContent(
                    offers = offers,
                    onOfferClick = onOfferClick,
                    onStoreNameClick = onStoreNameClick,
                    isLocationPermissionGranted = isLocationPermissionGranted,
                    density = density,
                    onFilterHeightChanged = onFilterHeightChanged
                )
            }

            // No key is given, so each row is identified by its position in the list.
            items(
                items = offers.toList()
            ) { offer ->
                CatalogOfferRow(
                    offer = offer,
                    onOfferClick = onOfferClick,
                    onStoreNameClick = onStoreNameClick
                )
            }
        }
}

class CatalogScreenFiltersLambda : (List<*>, String) -> Unit {
    /**
     * Both arguments are ignored.
     */
    override fun invoke(filtersApplied: List<*>, storeCategoryId: String) {}
}

class NoOpOfferClickLambda : (CashbackOffer) -> Unit {
    override fun invoke(it: CashbackOffer) {}
}

class NoOpLocationModalTypeClickLambda : (LocationModalType) -> Unit {
    override fun invoke(it: LocationModalType) {}
}
