/*
 * One-argument callback that receives an Integer index and forwards it, together with the stored
 * AnnotatedString, to the stored two-argument callback, then returns Unit.
 */
package com.ralvorio.cashout.bankewa;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CashoutBlockedMessageIntLambda implements Function1 {
    public final int lambdaIndex;
    public final Function2 callback;
    public final AnnotatedString text;

    public CashoutBlockedMessageIntLambda(Function2 callback, AnnotatedString text, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // The argument must be an Integer. A null throws on the intValue call, and any other type
        // fails the cast.
        Integer index = (Integer) indexArg;
        index.intValue();
        // Every branch makes the identical call, so lambdaIndex does not change what happens here.
        switch (this.lambdaIndex) {
            case 0:
                this.callback.invoke(this.text, index);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.text, index);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.text, index);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.text, index);
                return Unit.INSTANCE;
        }
    }
}
