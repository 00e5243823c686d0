/*
 * Runs one of five modal or takeover calls, each taking changed bits, a Composer, an action
 * callback and a boolean. Kind 0 goes to MissingPhoneNumberModalKt.b, 1 to PIIErrorModalKt.a, 2 to
 * EarlyPayIncentivesV2TakeoverScreenKt.c, 3 to EarlyPayUpgradeValuePropScreenV2Kt.k, and any other
 * value to EarlyPayUpgradeValuePropScreenV2Kt.f. No changed bits are kept, so each call gets
 * updateChangedFlags(1).
 */
package com.ralvorio.card.screens.termsandconditions.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.directdeposit.compose.PIIErrorModalKt;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentModalsLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ boolean flag;

    public /* synthetic */ ComponentModalsLambda(Function1 function1, boolean flag, int i, int kind) {
        this.kind = kind;
        this.onAction = function1;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean flag;
        // Cast and unboxed once before the switch, so a non-Composer first argument or a null
        // integer fails for every kind before any call.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 copy the flag into a local first; the value passed is the same
                // field.
                flag = this.flag;
                MissingPhoneNumberModalKt.b(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, flag);
                return Unit.INSTANCE;
            case 1:
                flag = this.flag;
                PIIErrorModalKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, flag);
                return Unit.INSTANCE;
            case 2:
                EarlyPayIncentivesV2TakeoverScreenKt.c(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, this.flag);
                return Unit.INSTANCE;
            case 3:
                EarlyPayUpgradeValuePropScreenV2Kt.k(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, this.flag);
                return Unit.INSTANCE;
            default:
                EarlyPayUpgradeValuePropScreenV2Kt.f(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, this.flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the other constructor, with the callback and boolean swapped in the parameter
     * list; both constructors take kind explicitly.
     */
    public /* synthetic */ ComponentModalsLambda(boolean flag, Function1 function1, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onAction = function1;
    }
}
