package com.ralvorio.design_system.playground.components;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.actions.action_tag.DSActionTag;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup;
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Playground click actions that overwrite one state holder. The value type $state must hold
 * depends on classId.
 */
public final class PlaygroundPropertiesUpdater implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    public final MutableState $state;

    public PlaygroundPropertiesUpdater(MutableState g0Var, int i) {
        classId = i;
        $state = g0Var;
    }

    @Override
    public final Object invoke() {
        // Cases that call getValue cast the current value first, so $state must already hold that
        // type, or a ClassCastException is thrown. The types are action tag Properties for 3,
        // button group for 4 to 7, button for 8 to 13 and icon button for 19 to 24. The other
        // cases replace the value without reading it, and the default writes Boolean.FALSE.
        switch (classId) {
            case 0:
                // The trailing int is the Kotlin default-argument mask: a set bit keeps the
                // default for that argument. Here 5 is 0b101, so only the second argument, true,
                // is used.
                $state.setValue(new DSActionTag.State(false, true, false, 5, null));
                return Unit.INSTANCE;
            case 1:
                $state.setValue(new DSActionTag.State(false, false, true, 3, null));
                return Unit.INSTANCE;
            case 2:
                $state.setValue(new DSActionTag.State(true, false, false, 6, null));
                return Unit.INSTANCE;
            case 3:
                // Mask 11 is 0b1011 and leaves bit 2 clear. The third argument, null, therefore
                // replaces that field, while the other fields keep their current values.
                $state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) $state.getValue(), null, null, null, 11));
                return Unit.INSTANCE;
            case 4:
                // Mask 5 applies only the second argument. Mask 3 in cases 6 and 7 applies only
                // the third.
                $state.setValue(DSButtonGroup.Properties.copy$default((DSButtonGroup.Properties) $state.getValue(), null, true, false, 5));
                return Unit.INSTANCE;
            case 5:
                $state.setValue(DSButtonGroup.Properties.copy$default((DSButtonGroup.Properties) $state.getValue(), null, false, false, 5));
                return Unit.INSTANCE;
            case 6:
                $state.setValue(DSButtonGroup.Properties.copy$default((DSButtonGroup.Properties) $state.getValue(), null, false, true, 3));
                return Unit.INSTANCE;
            case 7:
                $state.setValue(DSButtonGroup.Properties.copy$default((DSButtonGroup.Properties) $state.getValue(), null, false, false, 3));
                return Unit.INSTANCE;
            case 8:
                // Mask 61 is 0b111101, so only the size argument is taken from the call.
                $state.setValue(DSButton.Properties.copy$default((DSButton.Properties) $state.getValue(), null, DSButton.Size.XS.instance, null, null, 61));
                return Unit.INSTANCE;
            case 9:
                $state.setValue(DSButton.Properties.copy$default((DSButton.Properties) $state.getValue(), null, DSButton.Size.Small.instance, null, null, 61));
                return Unit.INSTANCE;
            case 10:
                $state.setValue(DSButton.Properties.copy$default((DSButton.Properties) $state.getValue(), null, DSButton.Size.Medium.instance, null, null, 61));
                return Unit.INSTANCE;
            case 11:
                $state.setValue(DSButton.Properties.copy$default((DSButton.Properties) $state.getValue(), null, DSButton.Size.Large.instance, null, null, 61));
                return Unit.INSTANCE;
            case 12:
                $state.setValue(DSButton.Properties.copy$default((DSButton.Properties) $state.getValue(), null, DSButton.Size.XL.instance, null, null, 61));
                return Unit.INSTANCE;
            case 13:
                $state.setValue(DSButton.Properties.copy$default((DSButton.Properties) $state.getValue(), null, DSButton.Size.XXL.instance, null, null, 61));
                return Unit.INSTANCE;
            case 14:
                // Mask 30 uses only the first argument. Mask 31 in case 15 sets every bit, so that
                // state is built entirely from defaults.
                $state.setValue(new DSButton.State(false, false, false, false, false, 30, null));
                return Unit.INSTANCE;
            case 15:
                $state.setValue(new DSButton.State(false, false, false, false, false, 31, null));
                return Unit.INSTANCE;
            case 16:
                $state.setValue(new DSButton.State(false, true, false, false, false, 29, null));
                return Unit.INSTANCE;
            case 17:
                $state.setValue(new DSButton.State(false, false, true, false, false, 27, null));
                return Unit.INSTANCE;
            case 18:
                $state.setValue(new DSButton.State(false, false, false, false, true, 15, null));
                return Unit.INSTANCE;
            case 19:
                // Mask 14 is 0b1110, so only the size argument applies.
                $state.setValue(DSIconButton.Properties.copy$default((DSIconButton.Properties) $state.getValue(), DSButton.Size.XS.instance, null, null, 14));
                return Unit.INSTANCE;
            case 20:
                $state.setValue(DSIconButton.Properties.copy$default((DSIconButton.Properties) $state.getValue(), DSButton.Size.Small.instance, null, null, 14));
                return Unit.INSTANCE;
            case 21:
                $state.setValue(DSIconButton.Properties.copy$default((DSIconButton.Properties) $state.getValue(), DSButton.Size.Medium.instance, null, null, 14));
                return Unit.INSTANCE;
            case 22:
                $state.setValue(DSIconButton.Properties.copy$default((DSIconButton.Properties) $state.getValue(), DSButton.Size.Large.instance, null, null, 14));
                return Unit.INSTANCE;
            case 23:
                $state.setValue(DSIconButton.Properties.copy$default((DSIconButton.Properties) $state.getValue(), DSButton.Size.XL.instance, null, null, 14));
                return Unit.INSTANCE;
            case 24:
                $state.setValue(DSIconButton.Properties.copy$default((DSIconButton.Properties) $state.getValue(), DSButton.Size.XXL.instance, null, null, 14));
                return Unit.INSTANCE;
            case 25:
                $state.setValue(new DSIconButton.State(false, false, false, false, 14, null));
                return Unit.INSTANCE;
            case 26:
                $state.setValue(new DSIconButton.State(true, false, false, false, 14, null));
                return Unit.INSTANCE;
            case 27:
                $state.setValue(new DSIconButton.State(false, false, true, false, 11, null));
                return Unit.INSTANCE;
            case 28:
                $state.setValue(new DSIconButton.State(false, false, false, true, 7, null));
                return Unit.INSTANCE;
            default:
                $state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
