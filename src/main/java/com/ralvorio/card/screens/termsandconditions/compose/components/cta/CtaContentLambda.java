/*
 * Bundles four unrelated Compose calls behind one Function2, with each constructor fixing kind and
 * deciding what the shared fields mean. Kind 0 calls RedesignCtaSectionKt.a, 1 calls
 * ActivityTimelineItemKt.a, 2 calls AnimatedRollinMoneyViewKt.c, and every other value calls
 * NestTipDialViewsKt.a. Only the first constructor produces that last case, as kind 3. Because the
 * Object fields hold different types per kind, invoke's casts are correct only for the kind the
 * constructor set.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.cta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.U;

import com.ralvorio.cashout.bankewa.onboarding.compose.ActivityTimelineItemKt;
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState;
import com.ralvorio.cashout.nesttipdial.ui.compose.AnimatedRollinMoneyViewKt;
import com.ralvorio.cashout.nesttipdial.ui.compose.NestTipDialViewsKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CtaContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * In kinds 0 and 3 this is the changed value that gets the low bit set, for example 2 becomes
     * 3; in kinds 1 and 2 it is passed as ordinary data.
     */
    public final /* synthetic */ int firstInt;
    public final /* synthetic */ boolean firstFlag;
    /**
     * Kinds 0 and 3 pass it unchanged as a trailing argument after the changed bits; kind 1 ORs it
     * with 1 as its changed value; kind 2 passes it as data.
     */
    public final /* synthetic */ int secondInt;
    /**
     * Function1 for kinds 0 and 3, DS for kind 1, U for kind 2.
     */
    public final /* synthetic */ Object firstObject;
    public final /* synthetic */ boolean secondFlag;
    /**
     * Modifier for kind 0, StringData for kind 1, String for kind 2 and NestTipDialUiState for
     * kind 3.
     */
    public final /* synthetic */ Object secondObject;

    /**
     * Builds kind 3: the UI state goes into secondObject and the callback into firstObject,
     * matching the casts in the default branch.
     */
    public CtaContentLambda(NestTipDialUiState nestTipDialUiState, boolean firstFlag, boolean secondFlag, Function1 function1, int firstInt, int secondInt) {
        this.kind = 3;
        this.secondObject = nestTipDialUiState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstObject = function1;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                RedesignCtaSectionKt.a(this.firstFlag, this.secondFlag, (Function1) this.firstObject, (Modifier) this.secondObject, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                ActivityTimelineItemKt.a((DS) this.firstObject, this.firstInt, (StringData) this.secondObject, this.firstFlag, this.secondFlag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // This path uses neither captured int for change tracking and always sends
                // updateChangedFlags(1).
                AnimatedRollinMoneyViewKt.c(this.firstInt, this.firstFlag, this.secondInt, (U) this.firstObject, this.secondFlag, (String) this.secondObject, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                NestTipDialViewsKt.a((NestTipDialUiState) this.secondObject, this.firstFlag, this.secondFlag, (Function1) this.firstObject, composer4, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ CtaContentLambda(boolean firstFlag, boolean secondFlag, Function1 function1, Modifier modifier, int firstInt, int secondInt) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstObject = function1;
        this.secondObject = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public /* synthetic */ CtaContentLambda(DS ds, int firstInt, StringData stringData, boolean firstFlag, boolean secondFlag, int secondInt) {
        this.kind = 1;
        this.firstObject = ds;
        this.firstInt = firstInt;
        this.secondObject = stringData;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondInt = secondInt;
    }

    public /* synthetic */ CtaContentLambda(int firstInt, boolean firstFlag, int secondInt, U u, boolean secondFlag, String str, int i) {
        this.kind = 2;
        this.firstInt = firstInt;
        this.firstFlag = firstFlag;
        this.secondInt = secondInt;
        this.firstObject = u;
        this.secondFlag = secondFlag;
        this.secondObject = str;
    }
}
