/*
 * Captures every argument of CatalogScreenFiltersKt.FilterChip so the Compose runtime can call
 * this Function2 with a Composer to run that chip again. invoke forwards the captured values
 * unchanged, adding only the composer and adjusted change flags.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CatalogFilterSectionComposable implements Function2 {
    public final int mask;

    public final int index;

    public final String label;

    public final List filters;

    public final List selectedFilters;

    public final Function0 onClick;

    public final Modifier modifier;

    public final int changed;

    /**
     * Takes index before mask, the reverse of the field order, so callers must keep this parameter
     * order.
     */
    public CatalogFilterSectionComposable(int index, int mask, String label, List filters, List selectedFilters, Function0 onClick, Modifier modifier, int changed) {
        this.index = index;
        this.mask = mask;
        this.label = label;
        this.filters = filters;
        this.selectedFilters = selectedFilters;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags so the re-run is forced
        // instead of skipped; the runtime's own Integer argument is unboxed and ignored.
        CatalogScreenFiltersKt.FilterChip(this.index, this.mask, this.label, this.filters, this.selectedFilters, this.onClick, (Modifier) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
