/*
 * Builds a new selection of location types by passing the captured list through toggleFilter, then
 * hands that result with a category label to the Function2 callback.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationFilterAction implements Function0 {
    // Selects the filter category: 0 gas, 1 dining, anything else grocery.
    public final int mode;

    public final List selectedFilters;

    public final Function2 onFiltersChanged;

    public LocationFilterAction(int mode, List selectedFilters, Function2 onFiltersChanged) {
        this.mode = mode;
        this.selectedFilters = selectedFilters;
        this.onFiltersChanged = onFiltersChanged;
    }

    @Override
    public final Object invoke() {
        // Gas and Dining each pass exactly one location type through toggleFilter.
        switch (this.mode) {
            case 0:
                this.onFiltersChanged.invoke(CatalogScreenFiltersKt.toggleFilter(DomainCashbackOfferLocationType.GAS_STATION, this.selectedFilters), "Gas");
                return Unit.INSTANCE;
            case 1:
                this.onFiltersChanged.invoke(CatalogScreenFiltersKt.toggleFilter(DomainCashbackOfferLocationType.RESTAURANT, this.selectedFilters), "Dining");
                return Unit.INSTANCE;
            default:
                // The result of toggling GROCERY becomes the input for toggling CONVENIENCE_STORE,
                // so this one action passes two types through toggleFilter and reports both under
                // the single label Grocery.
                this.onFiltersChanged.invoke(CatalogScreenFiltersKt.toggleFilter(DomainCashbackOfferLocationType.CONVENIENCE_STORE, CatalogScreenFiltersKt.toggleFilter(DomainCashbackOfferLocationType.GROCERY, this.selectedFilters)), "Grocery");
                return Unit.INSTANCE;
        }
    }
}
