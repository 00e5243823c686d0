/*
 * Captures every argument of CatalogSheetScaffoldKt.OffersSheet so the Compose runtime can call
 * this Function2 with a Composer and run that sheet again. Nothing is computed here: invoke
 * forwards the captured list, offset, booleans, title and callbacks in the constructor's order,
 * adding only the composer and adjusted change flags.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogSheetScaffoldComposable implements Function2 {
    public final List items;

    public final float sheetOffset;

    public final boolean isExpanded;

    public final Function1 onOfferClick;

    public final Function1 onOfferActivate;

    public final boolean isLoading;

    public final String title;

    public final Function0 onDismiss;

    public final Function0 onExpand;

    /**
     * Passed as OffersSheet's last value argument, just before the composer.
     */
    public final ComposableLambdaImpl content;

    public final int changed;

    public CatalogSheetScaffoldComposable(List items, float sheetOffset, boolean isExpanded, Function1 onOfferClick, Function1 onOfferActivate, boolean isLoading, String title, Function0 onDismiss, Function0 onExpand, ComposableLambdaImpl content, int changed) {
        this.items = items;
        this.sheetOffset = sheetOffset;
        this.isExpanded = isExpanded;
        this.onOfferClick = onOfferClick;
        this.onOfferActivate = onOfferActivate;
        this.isLoading = isLoading;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is ORed into the captured changed value so the re-run is forced rather than
        // skipped; the Integer the runtime passes to invoke is unboxed and not used.
        CatalogSheetScaffoldKt.OffersSheet(this.items, this.sheetOffset, this.isExpanded, this.onOfferClick, this.onOfferActivate, this.isLoading, this.title, this.onDismiss, this.onExpand, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
