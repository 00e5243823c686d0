/*
 * Compose callback that receives a toggled Boolean, writes it into a static flag on
 * DebugCreditMonitoring, and mirrors it into the MutableState the caller reads.
 */
package com.ralvorio.creditmonitoring.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores a debug toggle value; mode selects which debug flag is written.
public final class CreditMonitoringDebugToggleListener implements Function1 {
    public final int mode;
    public final MutableState state;

    public CreditMonitoringDebugToggleListener(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState toggleState = this.state;
        // Mode 0 writes overrideEnabled; every other mode writes extraOverrideEnabled, so any
        // unexpected mode value lands on the extra flag.
        switch (this.mode) {
            case 0:
                DebugCreditMonitoring debugCreditMonitoring = DebugCreditMonitoring.INSTANCE;
                // The argument must be a non-null Boolean; a null would throw when unboxed on the
                // next line.
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ComposableSingletons$CreditMonitoringDebugFragmentKt$1 singletons = ComposableSingletons$CreditMonitoringDebugFragmentKt$1.INSTANCE;
                debugCreditMonitoring.getClass();
                // The static flag is set before the state, so anything reacting to the state
                // change already sees the new flag value.
                DebugCreditMonitoring.overrideEnabled = booleanValue;
                toggleState.setValue(bool);
                return unit;
            default:
                DebugCreditMonitoring debugCreditMonitoring2 = DebugCreditMonitoring.INSTANCE;
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2.booleanValue();
                debugCreditMonitoring2.getClass();
                DebugCreditMonitoring.extraOverrideEnabled = booleanValue2;
                toggleState.setValue(bool2);
                return unit;
        }
    }
}
