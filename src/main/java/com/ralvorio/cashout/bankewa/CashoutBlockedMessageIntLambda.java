package com.ralvorio.cashout.bankewa;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CashoutBlockedMessageIntLambda implements Function1 {
    public final int lambdaIndex;
    public final Function2 callback;
    public final AnnotatedString text;

    public CashoutBlockedMessageIntLambda(Function2 function2, AnnotatedString hVar, int i) {
        this.lambdaIndex = i;
        this.callback = function2;
        this.text = hVar;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument fails the cast with ClassCastException.
        int i = this.lambdaIndex;
        Integer num = (Integer) obj;
        // The unboxed value is discarded, but a null argument throws NullPointerException here,
        // before the callback runs.
        num.intValue();
        // All four branches pass the stored text and the index to the callback, so lambdaIndex
        // does not change the outcome.
        switch (i) {
            case 0:
                Function2 function2 = this.callback;
                AnnotatedString text = this.text;
                function2.invoke(text, num);
                return Unit.INSTANCE;
            case 1:
                Function2 function22 = this.callback;
                AnnotatedString text2 = this.text;
                function22.invoke(text2, num);
                return Unit.INSTANCE;
            case 2:
                Function2 function23 = this.callback;
                AnnotatedString text3 = this.text;
                function23.invoke(text3, num);
                return Unit.INSTANCE;
            default:
                Function2 function24 = this.callback;
                AnnotatedString text4 = this.text;
                function24.invoke(text4, num);
                return Unit.INSTANCE;
        }
    }
}
