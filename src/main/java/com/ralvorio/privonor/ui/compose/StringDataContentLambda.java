/*
 * Binds a StringData, a no-argument callback and a changed mask so that one of six text-and-action
 * composables can be run later as a function of a Composer and an Integer. invoke casts its
 * arguments, picks the target by index, and passes the mask, with bit 0 set, through
 * updateChangedFlags, followed by the composer, text and callback. The callback is only forwarded
 * and is never called here.
 */
package com.ralvorio.privonor.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.bankconnection.manualaccountlinking.compose.SharedBankScreenContentKt;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose.VerifyBankScreenKt;
import com.ralvorio.card.screens.cardexplainer.compose.CardUpgradeValuePropScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2Kt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.savings.automation.setup.success.compose.TipJarSetupSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringDataContentLambda implements Function2 {
    public final int index;
    public final StringData text;
    public final Function0 callback;
    public final int flags;

    /**
     * Both constructors fill the same four fields; only the positions of the text and the callback
     * differ. In each, i is the mask and i2 the branch.
     */
    public StringDataContentLambda(StringData stringData, Function0 function0, int i, int i2) {
        this.index = i2;
        this.text = stringData;
        this.callback = function0;
        this.flags = i;
    }

    public StringDataContentLambda(Function0 function0, StringData stringData, int i, int i2) {
        this.index = i2;
        this.callback = function0;
        this.text = stringData;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        StringData stringData = this.text;
        int i2 = this.flags;
        Function0 function0 = this.callback;
        Composer composer = (Composer) obj;
        // Casting both arguments before the switch means a wrong type in either slot fails with
        // ClassCastException before any composable is reached.
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                // getClass and intValue in these branches only throw on a null Integer; no branch
                // reads its value.
                integer.getClass();
                // A flags value of 2 becomes 3 after the OR. The mask leads the argument list
                // here, whereas PrivonorScreenContentLambda passes it last.
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                PrivonorLandingContentKt.d(i3, composer, stringData, function0);
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                int i4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SharedBankScreenContentKt.b(i4, composer, stringData, function0);
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                int i5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                VerifyBankScreenKt.e(i5, composer, stringData, function0);
                return Unit.INSTANCE;
            case 3:
                integer.getClass();
                int i6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                CardUpgradeValuePropScreenKt.c(i6, composer, stringData, function0);
                return Unit.INSTANCE;
            case 4:
                integer.getClass();
                int i7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                EarlyPayUpgradeValuePropScreenV2Kt.a(i7, composer, stringData, function0);
                return Unit.INSTANCE;
            // Every index outside 0 to 4, negatives included, ends in
            // TipJarSetupSuccessScreenKt.b.
            default:
                integer.intValue();
                int i8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                TipJarSetupSuccessScreenKt.b(i8, composer, stringData, function0);
                return Unit.INSTANCE;
        }
    }
}
