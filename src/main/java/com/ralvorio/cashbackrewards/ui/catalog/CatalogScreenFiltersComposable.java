/*
 * Captures the arguments of CatalogScreenFiltersKt.FilterSection so a Composer can run that
 * section again through this Function2.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogScreenFiltersComposable implements Function2 {
    public final int mode;

    public final List filters;

    public final List selectedFilters;

    public final Function1 onFiltersChanged;

    public final int changed;

    /**
     * mode is the last parameter but the first field assigned; callers pass filters, selection,
     * callback, flags, then mode.
     */
    public CatalogScreenFiltersComposable(List filters, List selectedFilters, Function1 onFiltersChanged, int changed, int mode) {
        this.mode = mode;
        this.filters = filters;
        this.selectedFilters = selectedFilters;
        this.onFiltersChanged = onFiltersChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Case 1 and the default make the identical FilterSection call with bit 0 set on the
        // captured flags, so every mode value renders the same section; the runtime's Integer
        // argument is unboxed and not used.
        switch (this.mode) {
            case 1:
                CatalogScreenFiltersKt.FilterSection(this.filters, this.selectedFilters, this.onFiltersChanged, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            default:
                CatalogScreenFiltersKt.FilterSection(this.filters, this.selectedFilters, this.onFiltersChanged, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
        }
    }
}
