/*
 * Click handler for one credit score factor. When invoked, it checks the factor's
 * isFactorClickable flag and, if it is set, passes the factor's getFactorType value to
 * onFactorClick. Otherwise it does nothing, and it returns Unit in both cases as a Kotlin
 * Function0 must.
 */
package com.ralvorio.creditmonitoring.details.compose;

import com.ralvorio.creditmonitoring.data.CreditScoreFactor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the factor's type to the callback, but only for clickable factors.
public final class CreditFactorClickAction implements Function0 {
    public final Function1 onFactorClick;
    public final CreditScoreFactor factor;
    /**
     * Picks the switch branch in invoke; 0 and every other value run the same check-then-callback
     * steps, so the value does not change what happens.
     */
    public final int variant;

    public CreditFactorClickAction(CreditScoreFactor factor, Function1 onFactorClick, int variant) {
        this.variant = variant;
        this.factor = factor;
        this.onFactorClick = onFactorClick;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CreditScoreFactor creditScoreFactor = this.factor;
                // A non-clickable factor skips the callback entirely, so onFactorClick only ever
                // sees types of clickable factors.
                if (creditScoreFactor.isFactorClickable()) {
                    this.onFactorClick.invoke(creditScoreFactor.getFactorType());
                    break;
                }
                break;
            default:
                CreditScoreFactor creditScoreFactor2 = this.factor;
                if (creditScoreFactor2.isFactorClickable()) {
                    this.onFactorClick.invoke(creditScoreFactor2.getFactorType());
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
