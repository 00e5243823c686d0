/*
 * Acts as a Function0 whose action number picks what invoke returns. Action 0 casts the target to
 * the subthresholds data model and returns false in every case. Any other value casts the target
 * to the view model and returns the tip increment from its use case.
 */
package com.ralvorio.cashout.pifcurrency;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PifCurrencyInvoker implements Function0 {

    public final int action;

    /**
     * The expected type depends on action, and a target of the wrong type throws
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public PifCurrencyInvoker(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = PifCurrencySubthresholdsDataModel.properties;
                ((PifCurrencySubthresholdsDataModel) obj).getClass();
                return Boolean.FALSE;
            default:
                return ((PifCurrencyViewModel) obj).tipIncrementsUseCase.getTipIncrement();
        }
    }
}
