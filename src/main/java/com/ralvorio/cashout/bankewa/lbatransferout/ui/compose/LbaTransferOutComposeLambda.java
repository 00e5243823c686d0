/*
 * Wraps a header or body composable as a Function2 over Composer and Int, capturing a title string
 * and a boolean. The constructor that is called fixes the branch. With the String first, kind is 1
 * and the call goes to EarlyPayIncentivesV2TakeoverScreenKt.BodyContent; with the boolean first,
 * kind is 0 and the call goes to LbaTransferOutViewsKt.HeaderContent. The int argument does not
 * affect kind.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LbaTransferOutComposeLambda implements Function2 {
    public   final String title;
    public  final int kind;
    public  final boolean flag;

    public LbaTransferOutComposeLambda(String str,  boolean z, int i) {
        kind = 1;
        title = str;
        flag = z;
    }

    public LbaTransferOutComposeLambda(boolean z, String str, int i) {
        kind = 0;
        flag = z;
        title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass updateChangedFlags(1) as the changed mask, whatever Int the
                // caller passes.
                LbaTransferOutViewsKt.HeaderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, title, flag);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EarlyPayIncentivesV2TakeoverScreenKt.BodyContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, title, flag);
                return Unit.INSTANCE;
        }
    }
}
