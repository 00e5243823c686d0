/*
 * Given a Composer and a Number, calls one of the early pay hero card composables with the stored
 * model and event handler. Variants 0 and 1 call HeroCardActions, while 2 and any other value call
 * HeroCardButton. The flags passed on come from updateChangedFlags(1), not from the Number
 * argument.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EarlyPayHeroCardActionContent implements Function2 {
    public final int variant;
    public final Function1 onEvent;
    public final EarlyPayStateModel model;

    public EarlyPayHeroCardActionContent(EarlyPayStateModel earlyPayStateModel, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.model = earlyPayStateModel;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int i = this.variant;
        Function1 onEvent = this.onEvent;
        EarlyPayStateModel earlyPayStateModel = this.model;
        switch (i) {
            case 0: {
                // The input to updateChangedFlags is fixed at 1, so the same flags are passed
                // whatever obj2 holds.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardActions(earlyPayStateModel, onEvent, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardActions(earlyPayStateModel, onEvent, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardButton(earlyPayStateModel, onEvent, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Negative variants and those above 2 behave like variant 2.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardButton(earlyPayStateModel, onEvent, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
