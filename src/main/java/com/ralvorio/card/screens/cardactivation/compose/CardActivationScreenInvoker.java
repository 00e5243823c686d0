/*
 * Stores two callbacks and an int. When invoked as a Compose function of (Composer, Integer), it
 * passes them to one of six composables picked by switchField: the max-failure screen, the card
 * upgrade value-prop screen, the offers header, the terms footer, the card scanner content or the
 * commute-to-work body. The Integer argument is only dereferenced, so a null one throws before any
 * composable runs. Most cases pass onSelect and onClose and compute flags from changedFlags with
 * the low bit set; case 2 differs in both respects.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.cardexplainer.compose.CardUpgradeValuePropScreenKt;
import com.ralvorio.cashbackrewards.ui.catalog.CatalogSheetScaffoldKt;
import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Kt;
import com.ralvorio.lightningspeed.fragments.compose.CardScannerScreenKt;
import com.ralvorio.workinfo.workaddress.compose.CommuteToWorkLocationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardActivationScreenInvoker implements Function2 {
    public final int switchField;
    public final int changedFlags;
    public final Function1 onSelect;
    public final Function0 onClose;

    /**
     * Always builds the offers-header variant (switchField 2) and ignores the trailing int. In
     * this variant changedFlags is passed on as OffersHeader's first argument.
     */
    public CardActivationScreenInvoker(int changedFlags, Function1 onSelect, Function0 onClose, int unused) {
        this.switchField = 2;
        this.changedFlags = changedFlags;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    /**
     * General constructor, where switchField chooses the case; its parameter order differs from
     * the other constructor, which takes changedFlags first.
     */
    public CardActivationScreenInvoker(Function1 onSelect, Function0 onClose, int changedFlags, int switchField) {
        this.switchField = switchField;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object changed) {
        int switchField = this.switchField;
        Composer composer = (Composer) o;
        Integer changedCount = (Integer) changed;
        // The Composer cast happens before the switch, so it applies to every case alike.
        switch (switchField) {
            case 0:
                changedCount.getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CardActivationMaxFailureScreenKt.CardActivationMaxFailureScreen(onSelect, onClose, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                changedCount.getClass();
                int updatedFlags0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CardUpgradeValuePropScreenKt.CardUpgradeValuePropScreen(onSelect, onClose, composer, updatedFlags0);
                return Unit.INSTANCE;
            case 2:
                changedCount.getClass();
                // Unlike the other cases, flags are computed from the bare constant 1. The stored
                // changedFlags travels as OffersHeader's first argument, ahead of the two
                // callbacks.
                int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onSelectParam = onSelect;
                Function0 onCloseParam = onClose;
                int changedFlagsParam = changedFlags;
                CatalogSheetScaffoldKt.OffersHeader(changedFlagsParam, onSelectParam, onCloseParam, composer, updatedFlags1);
                return Unit.INSTANCE;
            case 3:
                changedCount.getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TermsAndConditionsV2Kt.TermsFooter(onSelect, onClose, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and the default unbox with intValue rather than getClass; either way the
                // value is discarded, and the only effect is a null check.
                changedCount.intValue();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CardScannerScreenKt.ScreenContent(onSelect, onClose, composer, updatedFlags3);
                return Unit.INSTANCE;
            // Reached by switchField 5 and by any other value outside 0 to 4.
            default:
                changedCount.intValue();
                int updatedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CommuteToWorkLocationScreenKt.Body(onSelect, onClose, composer, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}
