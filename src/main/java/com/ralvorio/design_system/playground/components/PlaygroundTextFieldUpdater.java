/*
 * Writes one preset into a shared observable state for the text field and verification input
 * playgrounds. The preset is a Boolean, an Orientation, or a copy of DSTextField or
 * DSVerificationInputField properties or state with one or two fields changed. Copy cases cast the
 * current value and pass a trailing mask to copy$default. In that mask, each set bit keeps the
 * parameter at that position.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.foundation.text.i0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.x;

import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField;
import com.ralvorio.design_system.global_state.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundTextFieldUpdater implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    /**
     * Holds a Boolean for 0 to 2 and 26 onward, an Orientation for 3 and 4, DSTextField.Properties
     * for 5 to 10 and 14 to 17, and DSTextField.State for 11 to 13. It holds
     * DSVerificationInputField.Properties for 18 to 21 and DSVerificationInputField.State for 22
     * to 25. A mismatched type makes a reading case throw ClassCastException.
     */
    public final MutableState $state;

    public PlaygroundTextFieldUpdater(MutableState g0Var, int i) {
        classId = i;
        $state = g0Var;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                $state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                $state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                $state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                $state.setValue(Orientation.Vertical.instance);
                return Unit.INSTANCE;
            case 4:
                $state.setValue(Orientation.Horizontal.instance);
                return Unit.INSTANCE;
            case 5:
                // Mask 4094 is binary 111111111110, with only bit 0 clear, so only the first
                // parameter, the size, is replaced.
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), DSTextField.Size.XXL.instance, null, null, null, null, null, null, 4094));
                return Unit.INSTANCE;
            case 6:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), DSTextField.Size.XL.instance, null, null, null, null, null, null, 4094));
                return Unit.INSTANCE;
            case 7:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), DSTextField.Size.Large.instance, null, null, null, null, null, null, 4094));
                return Unit.INSTANCE;
            case 8:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), DSTextField.Size.Medium.instance, null, null, null, null, null, null, 4094));
                return Unit.INSTANCE;
            case 9:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), DSTextField.Size.Small.instance, null, null, null, null, null, null, 4094));
                return Unit.INSTANCE;
            case 10:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), DSTextField.Size.XS.instance, null, null, null, null, null, null, 4094));
                return Unit.INSTANCE;
            case 11:
                // Mask 3 is binary 0011, so the first two parameters are kept and the third and
                // fourth take true and false. Case 13 passes true for both. Case 12's mask 11,
                // binary 1011, replaces only the third parameter.
                $state.setValue(DSTextField.State.copy$default((DSTextField.State) $state.getValue(), null, null, true, false, 3));
                return Unit.INSTANCE;
            case 12:
                $state.setValue(DSTextField.State.copy$default((DSTextField.State) $state.getValue(), null, null, false, false, 11));
                return Unit.INSTANCE;
            case 13:
                $state.setValue(DSTextField.State.copy$default((DSTextField.State) $state.getValue(), null, null, true, true, 3));
                return Unit.INSTANCE;
            case 14:
                // Cases 14 to 17 each write a new i0 built from 123 and a different first
                // argument: 1, 3, 6 and 4.
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), null, null, null, null, null, null, new i0(1, 123), 3839));
                return Unit.INSTANCE;
            case 15:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), null, null, null, null, null, null, new i0(3, 123), 3839));
                return Unit.INSTANCE;
            case 16:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), null, null, null, null, null, null, new i0(6, 123), 3839));
                return Unit.INSTANCE;
            case 17:
                $state.setValue(DSTextField.Properties.copy$default((DSTextField.Properties) $state.getValue(), null, null, null, null, null, null, new i0(4, 123), 3839));
                return Unit.INSTANCE;
            case 18:
                // Mask 6 is binary 110, so only the size is replaced. The 0 passed in second place
                // is ignored, because bit 1 keeps the current value.
                $state.setValue(DSVerificationInputField.Properties.copy$default((DSVerificationInputField.Properties) $state.getValue(), DSVerificationInputField.Size.XL.instance, 0, null, 6));
                return Unit.INSTANCE;
            case 19:
                $state.setValue(DSVerificationInputField.Properties.copy$default((DSVerificationInputField.Properties) $state.getValue(), DSVerificationInputField.Size.Large.instance, 0, null, 6));
                return Unit.INSTANCE;
            case 20:
                $state.setValue(DSVerificationInputField.Properties.copy$default((DSVerificationInputField.Properties) $state.getValue(), DSVerificationInputField.Size.Medium.instance, 0, null, 6));
                return Unit.INSTANCE;
            case 21:
                $state.setValue(DSVerificationInputField.Properties.copy$default((DSVerificationInputField.Properties) $state.getValue(), DSVerificationInputField.Size.Small.instance, 0, null, 6));
                return Unit.INSTANCE;
            case 22:
                // Mask 9 is binary 1001, so the second and third parameters are replaced: by true
                // and false here, and by true and true in case 24. Case 23's mask 13, binary 1101,
                // replaces only the second parameter, with false.
                $state.setValue(DSVerificationInputField.State.copy$default((DSVerificationInputField.State) $state.getValue(), null, true, false, false, 9));
                return Unit.INSTANCE;
            case 23:
                $state.setValue(DSVerificationInputField.State.copy$default((DSVerificationInputField.State) $state.getValue(), null, false, false, false, 13));
                return Unit.INSTANCE;
            case 24:
                $state.setValue(DSVerificationInputField.State.copy$default((DSVerificationInputField.State) $state.getValue(), null, true, true, false, 9));
                return Unit.INSTANCE;
            case 25:
                // Mask 14 is binary 1110, so only the first parameter is replaced, by a new x
                // built from an empty string. The false values passed after it are ignored.
                $state.setValue(DSVerificationInputField.State.copy$default((DSVerificationInputField.State) $state.getValue(), new x("", 0L, 6), false, false, false, 14));
                return Unit.INSTANCE;
            case 26:
                // Reads the Boolean, negates it and writes it back. The state must hold a non-null
                // Boolean, or unboxing throws NullPointerException.
                $state.setValue(Boolean.valueOf(!((Boolean) $state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 27:
                $state.setValue(Boolean.valueOf(!((Boolean) $state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 28:
                $state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any classId outside 0 to 28 toggles the Boolean, as cases 26 and 27 do.
            default:
                $state.setValue(Boolean.valueOf(!((Boolean) $state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
