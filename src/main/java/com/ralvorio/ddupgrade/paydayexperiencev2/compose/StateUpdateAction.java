/*
 * A no-argument action that writes a new value into one captured MutableState, with caseIndex
 * choosing which write. Some cases store a fixed Boolean or a new state object. Others copy the
 * current DSV2TileContainer, DSActionTag or DSSimpleStepper value with one field replaced, and the
 * stepper cases move the current value by 100. Each case casts state.getValue() to the type it
 * expects, so the state must hold that type for the chosen index, or invoke throws
 * ClassCastException.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design.system.v2.components.containers.tilecontainer.base.DSV2TileContainer;
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag;
import com.ralvorio.design_system.components.input.stepper.DSSimpleStepper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    /**
     * Nothing ties caseIndex to the type of value the state holds. Any index from 29 up, or below
     * 0, takes the default branch.
     */
    public StateUpdateAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (caseIndex) {
            // Cases 0, 15 and 17 store false and case 16 stores true, so the state must accept a
            // Boolean.
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Copies the current tile properties with copy$default, using mask 14 and all-null
                // overrides, and writes the copy back.
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null, null,
                        null, 14));
                return Unit.INSTANCE;
            case 2:
                // Cases 2 to 6 differ only in the CornerRadius passed as the third argument, from
                // None up to Round, and all use mask 11.
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null, null,
                        DSV2TileContainer.CornerRadius.None.INSTANCE, 11));
                return Unit.INSTANCE;
            case 3:
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null, null,
                        DSV2TileContainer.CornerRadius.SM.INSTANCE, 11));
                return Unit.INSTANCE;
            case 4:
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null, null,
                        DSV2TileContainer.CornerRadius.MD.INSTANCE, 11));
                return Unit.INSTANCE;
            case 5:
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null, null,
                        DSV2TileContainer.CornerRadius.LG.INSTANCE, 11));
                return Unit.INSTANCE;
            case 6:
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null, null,
                        DSV2TileContainer.CornerRadius.Round.INSTANCE, 11));
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 9 build a ContentPadding from a PaddingSize through fromSize and pass
                // it as the second argument with mask 13.
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null,
                        DSV2TileContainer.ContentPadding.Companion.fromSize(DSV2TileContainer.PaddingSize.SNUG.INSTANCE), null, 13));
                return Unit.INSTANCE;
            case 8:
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null,
                        DSV2TileContainer.ContentPadding.Companion.fromSize(DSV2TileContainer.PaddingSize.TIGHT.INSTANCE), null, 13));
                return Unit.INSTANCE;
            case 9:
                state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) state.getValue(), null,
                        DSV2TileContainer.ContentPadding.Companion.fromSize(DSV2TileContainer.PaddingSize.COMFORT.INSTANCE), null, 13));
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 11 replace the value with a new DSV2TileContainer.State instead of
                // copying the old one, so nothing from the previous value carries over.
                state.setValue(new DSV2TileContainer.State(true));
                return Unit.INSTANCE;
            case 11:
                state.setValue(new DSV2TileContainer.State(false));
                return Unit.INSTANCE;
            case 12:
                // Cases 12 to 14 wrap three different constants of s, and cases 22 to 24 repeat
                // the same three writes.
                state.setValue(new androidx.compose.ui.graphics.s(androidx.compose.ui.graphics.s.c));
                return Unit.INSTANCE;
            case 13:
                state.setValue(new androidx.compose.ui.graphics.s(androidx.compose.ui.graphics.s.f_2));
                return Unit.INSTANCE;
            case 14:
                state.setValue(new androidx.compose.ui.graphics.s(androidx.compose.ui.graphics.s.e));
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18: {
                // Step down by 100; a missing value restarts at 0
                Long currentValue = ((DSSimpleStepper.State) state.getValue()).value;
                // Nothing stops the value from going below zero. A current value of 50 gives -50,
                // and the boolean argument is then false.
                long newValue = currentValue != null ? currentValue - 100 : 0L;
                // From 300 the new value is 200 and the second argument is true. From 100 it
                // becomes 0 and that argument is false. The third argument is always false here,
                // with mask 26.
                state.setValue(DSSimpleStepper.State.copy$default((DSSimpleStepper.State) state.getValue(), newValue, newValue > 0L, false, 26));
                return Unit.INSTANCE;
            }
            case 19: {
                // Step up by 100; a missing value restarts at 0
                Long currentValue = ((DSSimpleStepper.State) state.getValue()).value;
                long newValue = currentValue != null ? currentValue + 100 : 0L;
                // From 800 the new value is 900 and the third argument is true. From 900 it is
                // 1000, and 1000 < 1000 is false. Nothing caps the value, so a further call gives
                // 1100.
                state.setValue(DSSimpleStepper.State.copy$default((DSSimpleStepper.State) state.getValue(), newValue, false, newValue < 1000L, 22));
                return Unit.INSTANCE;
            }
            // Same arithmetic and arguments as case 18, applied to whatever state this action
            // holds.
            case 20: {
                Long currentValue = ((DSSimpleStepper.State) state.getValue()).value;
                long newValue = currentValue != null ? currentValue - 100 : 0L;
                state.setValue(DSSimpleStepper.State.copy$default((DSSimpleStepper.State) state.getValue(), newValue, newValue > 0L, false, 26));
                return Unit.INSTANCE;
            }
            // Same as case 19: it adds 100 and passes newValue < 1000 as the third argument.
            case 21: {
                Long currentValue = ((DSSimpleStepper.State) state.getValue()).value;
                long newValue = currentValue != null ? currentValue + 100 : 0L;
                state.setValue(DSSimpleStepper.State.copy$default((DSSimpleStepper.State) state.getValue(), newValue, false, newValue < 1000L, 22));
                return Unit.INSTANCE;
            }
            case 22:
                state.setValue(new androidx.compose.ui.graphics.s(androidx.compose.ui.graphics.s.c));
                return Unit.INSTANCE;
            case 23:
                state.setValue(new androidx.compose.ui.graphics.s(androidx.compose.ui.graphics.s.f_2));
                return Unit.INSTANCE;
            case 24:
                state.setValue(new androidx.compose.ui.graphics.s(androidx.compose.ui.graphics.s.e));
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 copy the action tag properties with only the Size argument set,
                // from XS to Large, each with mask 13.
                state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) state.getValue(), null,
                        DSActionTag.Size.XS.INSTANCE, null, 13));
                return Unit.INSTANCE;
            case 26:
                state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) state.getValue(), null,
                        DSActionTag.Size.Small.INSTANCE, null, 13));
                return Unit.INSTANCE;
            case 27:
                state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) state.getValue(), null,
                        DSActionTag.Size.Medium.INSTANCE, null, 13));
                return Unit.INSTANCE;
            case 28:
                state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) state.getValue(), null,
                        DSActionTag.Size.Large.INSTANCE, null, 13));
                return Unit.INSTANCE;
            default:
                // Every index not matched above, negative ones included, writes a new
                // DSActionTag.State built from three false flags and mask 5, dropping the previous
                // value.
                state.setValue(new DSActionTag.State(false, false, false, 5, null));
                return Unit.INSTANCE;
        }
    }
}
