/*
 * Captures the view state, eleven further values and the modifier for
 * CatalogScreenKt.CatalogScreen, and when invoked with a Composer calls CatalogScreen again with
 * exactly those values in the constructor's order. Nothing is transformed or checked here; the
 * only added inputs are the composer and a flag value.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.n;

public final class CatalogScreenComposable implements Function2 {
    public final CashbackCatalogViewState viewState;
    public final Function0 onBack;
    /**
     * Typed with the class n and passed unchanged as CatalogScreen's third argument.
     */
    public final n sheetContent;
    public final Function0 onRefresh;
    public final Function1 onOfferClick;
    public final Function1 onOfferActivate;
    public final Function1 onLocationModalShow;
    public final Function1 onLocationModalAction;
    public final Function0 onLocationPermission;
    public final Function0 onOpenSettings;
    public final Function0 onDismiss;
    public final Function1 onSearch;
    public final Modifier modifier;

    /**
     * The trailing changed parameter is accepted but no field holds it.
     */
    public CatalogScreenComposable(CashbackCatalogViewState viewState, Function0 onBack, n sheetContent, Function0 onRefresh, Function1 onOfferClick, Function1 onOfferActivate, Function1 onLocationModalShow, Function1 onLocationModalAction, Function0 onLocationPermission, Function0 onOpenSettings, Function0 onDismiss, Function1 onSearch, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.onBack = onBack;
        this.sheetContent = sheetContent;
        this.onRefresh = onRefresh;
        this.onOfferClick = onOfferClick;
        this.onOfferActivate = onOfferActivate;
        this.onLocationModalShow = onLocationModalShow;
        this.onLocationModalAction = onLocationModalAction;
        this.onLocationPermission = onLocationPermission;
        this.onOpenSettings = onOpenSettings;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Flags for the re-run come from the constant 49 passed through updateChangedFlags, so
        // they are the same on every invocation, whatever Integer the runtime passes or what
        // changed value the constructor received.
        CatalogScreenKt.CatalogScreen(this.viewState, this.onBack, this.sheetContent, this.onRefresh, this.onOfferClick, this.onOfferActivate, this.onLocationModalShow, this.onLocationModalAction, this.onLocationPermission, this.onOpenSettings, this.onDismiss, this.onSearch, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
