/*
 * The constructor used picks one of two roles. Built from a MutableState, it forwards two Integers
 * to the Function2 stored there; built from a String, it renders BankAccountSubtitle with that
 * string.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowCallbackContent implements Function2 {

    public final Object value;

    public RowCallbackContent(MutableState g0Var) {
        this.variant = 0;
        this.value = g0Var;
    }

    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                num.getClass();
                Integer num2 = (Integer) obj2;
                num2.getClass();
                ((Function2) ((MutableState) this.value).getValue()).invoke(num, num2);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BankAccountInputRowsKt.BankAccountSubtitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, (String) this.value);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is not stored; only the String reaches BankAccountSubtitle.
     */
    public RowCallbackContent(String str, int i) {
        this.variant = 1;
        this.value = str;
    }
}
