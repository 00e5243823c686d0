/*
 * Function0 adapter that invokes a stored action and returns Unit, letting a plain callback stand
 * where a Kotlin lambda returning Unit is expected.
 */
package com.ralvorio.creditmonitoring.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditMonitoringDebugUnitAction implements Function0 {
    public final Function0 action;
    public final int mode;

    public CreditMonitoringDebugUnitAction(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The action's own return value is discarded; callers always get Unit.
                this.action.invoke();
                return unit;
            default:
                this.action.invoke();
                return unit;
        }
    }
}
