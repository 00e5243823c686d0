/*
 * Adapts a click into the fragment's restore-done event, returning Unit so it can serve as a
 * Kotlin (View) -> Unit callback.
 */
package com.landemex.features.bankaccountrestoreconfirmation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class BankAccountRestoreConfirmationActionListener implements Function1 {
    /**
     * Selects the switch branch in invoke; code 0 and every other value both call
     * emitRestoreDoneEvent, so any int gives the same outcome.
     */
    public final int action;
    public final BankAccountRestoreConfirmationFragment fragment;

    public BankAccountRestoreConfirmationActionListener(BankAccountRestoreConfirmationFragment bankAccountRestoreConfirmationFragment, int action) {
        this.action = action;
        this.fragment = bankAccountRestoreConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BankAccountRestoreConfirmationFragment bankAccountRestoreConfirmationFragment = this.fragment;
        int action = this.action;
        // The cast throws ClassCastException if invoke receives something other than a View.
        View view = (View) obj;
        switch (action) {
            case 0:
                KProperty[] kPropertyArr = BankAccountRestoreConfirmationFragment.propertyDelegates;
                bankAccountRestoreConfirmationFragment.emitRestoreDoneEvent();
                return unit;
            default:
                KProperty[] kPropertyArr2 = BankAccountRestoreConfirmationFragment.propertyDelegates;
                bankAccountRestoreConfirmationFragment.emitRestoreDoneEvent();
                return unit;
        }
    }
}
