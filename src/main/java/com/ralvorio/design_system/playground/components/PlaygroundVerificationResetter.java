/*
 * Sets the verification input playground to a count of 4, 6 or 8, chosen by classId, and keeps
 * three pieces of state in step. Each case passes the count to l on the counter state. It copies
 * the field properties with only the second parameter replaced by the same count. It then resets
 * the input state's first parameter to a new x built from an empty string.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.runtime.f0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n0;
import androidx.compose.ui.text.input.x;

import com.ralvorio.design_system.components.input.verification.DSVerificationInputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundVerificationResetter implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    public final f0 $counterState;
    public final MutableState $propertiesState;
    public final MutableState $inputState;

    public PlaygroundVerificationResetter(f0 f0Var, MutableState g0Var, MutableState g0Var2, int i) {
        classId = i;
        $counterState = f0Var;
        $propertiesState = g0Var;
        $inputState = g0Var2;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            // The writes happen in a fixed order: counter, then properties, then input. If a later
            // cast throws, the earlier writes stay in place.
            case 0:
                ((n0) $counterState).l(4);
                // Mask 5 is binary 101, so only the second parameter takes the count. On the next
                // line, mask 14, binary 1110, replaces only the first input-state parameter.
                $propertiesState.setValue(DSVerificationInputField.Properties.copy$default((DSVerificationInputField.Properties) $propertiesState.getValue(), null, 4, null, 5));
                $inputState.setValue(DSVerificationInputField.State.copy$default((DSVerificationInputField.State) $inputState.getValue(), new x("", 0L, 6), false, false, false, 14));
                return Unit.INSTANCE;
            case 1:
                ((n0) $counterState).l(6);
                $propertiesState.setValue(DSVerificationInputField.Properties.copy$default((DSVerificationInputField.Properties) $propertiesState.getValue(), null, 6, null, 5));
                $inputState.setValue(DSVerificationInputField.State.copy$default((DSVerificationInputField.State) $inputState.getValue(), new x("", 0L, 6), false, false, false, 14));
                return Unit.INSTANCE;
            // Any classId other than 0 or 1 uses 8.
            default:
                ((n0) $counterState).l(8);
                $propertiesState.setValue(DSVerificationInputField.Properties.copy$default((DSVerificationInputField.Properties) $propertiesState.getValue(), null, 8, null, 5));
                $inputState.setValue(DSVerificationInputField.State.copy$default((DSVerificationInputField.State) $inputState.getValue(), new x("", 0L, 6), false, false, false, 14));
                return Unit.INSTANCE;
        }
    }
}
