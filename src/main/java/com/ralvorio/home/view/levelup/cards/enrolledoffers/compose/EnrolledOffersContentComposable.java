/*
 * Captures an offers list, a click callback, a Modifier and a change mask, and on invoke repeats
 * one of three list-rendering composables chosen by kind. Kind 0 goes to EnrolledOffersCardKt.a, 1
 * to SavingsV2CardComposableKt.b, and any other value to VerificationStepsKt.a. All three receive
 * the same captured values in the same order, followed by the Composer and a refreshed mask.
 */
package com.ralvorio.home.view.levelup.cards.enrolledoffers.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.home.view.levelup.cards.savingsv2.compose.SavingsV2CardComposableKt;
import com.ralvorio.savingsv2.autosave.compose.VerificationStepsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnrolledOffersContentComposable implements Function2 {
    // Selects which composable this instance renders
    public final int kind;
    public final List $offers;
    public final Function1 $onOfferClick;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * The mask is the fourth argument and kind is the last, so swapping them would change which
     * composable runs.
     */
    public EnrolledOffersContentComposable(List list, Function1 function1, Modifier pVar, int i, int i2) {
        this.kind = i2;
        this.$offers = list;
        this.$onOfferClick = function1;
        this.$modifier = pVar;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Composer is cast before the switch, so a wrong type fails whichever kind is set.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // Each branch sets bit 0 on the stored mask before updateChangedFlags; for
                // example, a stored 0b100 becomes 0b101.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                List list = this.$offers;
                Function1 function1 = this.$onOfferClick;
                Modifier pVar = this.$modifier;
                EnrolledOffersCardKt.a(list, function1, pVar, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                List list2 = this.$offers;
                Function1 function12 = this.$onOfferClick;
                Modifier pVar2 = this.$modifier;
                SavingsV2CardComposableKt.b(list2, function12, pVar2, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, including negatives, lands here.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                List list3 = this.$offers;
                Function1 function13 = this.$onOfferClick;
                Modifier pVar3 = this.$modifier;
                VerificationStepsKt.a(list3, function13, pVar3, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
