/*
 * Runs a modal or screen call that takes changed bits, a Composer, an action callback and one
 * boolean, choosing the target by kind. Kinds 0 and 1 go to CardTermsAndConditionsScreenKt.j and
 * d, 2 to DDSetupRedesignManualScreenKt.e, 3 to JarClosureScreenKt.a, and any other value to
 * CloseJarConfirmationModalKt.a. Every branch sets the low bit of the captured changed value, so 0
 * becomes 1 and 6 becomes 7.
 */
package com.ralvorio.card.screens.termsandconditions.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignManualScreenKt;
import com.ralvorio.savingsv2.jarclosure.compose.JarClosureScreenKt;
import com.ralvorio.savingsv2.viewjar.compose.CloseJarConfirmationModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ boolean flag;
    /**
     * Caller's changed bits, ORed with 1 on each invoke.
     */
    public final /* synthetic */ int changed;

    /**
     * Shorter form with no kind parameter; it always builds kind 3, so invoke goes to
     * JarClosureScreenKt.a.
     */
    public /* synthetic */ ModalContentLambda(Function1 function1, boolean flag, int changed) {
        this.kind = 3;
        this.onAction = function1;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CardTermsAndConditionsScreenKt.j(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.onAction, this.flag);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                CardTermsAndConditionsScreenKt.d(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.onAction, this.flag);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                DDSetupRedesignManualScreenKt.e(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer3, this.onAction, this.flag);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                JarClosureScreenKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer4, this.onAction, this.flag);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                CloseJarConfirmationModalKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer5, this.onAction, this.flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form: the boolean comes before the callback here, the reverse of the other
     * constructor, and kind is taken as given, with any value outside 0 to 3 falling to the
     * default branch.
     */
    public /* synthetic */ ModalContentLambda(boolean flag, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onAction = function1;
        this.changed = changed;
    }
}
