/*
 * Writes one preset into a shared observable state, chosen by classId, for action tag, button
 * group, button or icon button properties or states, or a Boolean. Cases that change one field
 * read the current value and copy it with that field replaced, using the static helpers at the
 * end. They then write the copy back. The other cases write a freshly built value without reading
 * the old one.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.actions.action_tag.DSActionTag;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup;
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundPropertiesUpdater implements Function0<Unit> {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    /**
     * What this state holds depends on classId: DSActionTag.Properties for 3,
     * DSButtonGroup.Properties for 4 to 7, DSButton.Properties for 8 to 13 and
     * DSIconButton.Properties for 19 to 24. The reading cases throw ClassCastException if the held
     * type does not match.
     */
    public final MutableState $state;

    public PlaygroundPropertiesUpdater(MutableState g0Var, int i) {
        classId = i;
        $state = g0Var;
    }

    @Override
    public final Unit invoke() {
        // Cases 0 to 2, 14 to 18, 25 to 28 and the default never read the old value, so they work
        // whatever the state held before.
        switch (classId) {
            case 0:
                // Cases 0 to 2 set enabled, forcePressedState and isActive in turn; the other
                // fields take their defaults.
                $state.setValue(new DSActionTag.State(false, true, false));
                return Unit.INSTANCE;
            case 1:
                $state.setValue(new DSActionTag.State(false, true, true));
                return Unit.INSTANCE;
            case 2:
                $state.setValue(new DSActionTag.State(true, true, false));
                return Unit.INSTANCE;
            case 3:
                // Only the left slot is replaced, by null; the other fields keep their current values.
                DSActionTag.Properties tag = (DSActionTag.Properties) $state.getValue();
                // copy receives all four fields positionally. Label, size and removeable are read
                // back through their getters so that they keep their values.
                $state.setValue(tag.copy(tag.getLabel(), tag.getSize(), null, tag.getRemoveable()));
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 set vertical; cases 6 and 7 set stretched.
                $state.setValue(withVertical((DSButtonGroup.Properties) $state.getValue(), true));
                return Unit.INSTANCE;
            case 5:
                $state.setValue(withVertical((DSButtonGroup.Properties) $state.getValue(), false));
                return Unit.INSTANCE;
            case 6:
                $state.setValue(withStretched((DSButtonGroup.Properties) $state.getValue(), true));
                return Unit.INSTANCE;
            case 7:
                $state.setValue(withStretched((DSButtonGroup.Properties) $state.getValue(), false));
                return Unit.INSTANCE;
            case 8:
                // Only the size is replaced.
                $state.setValue(withSize((DSButton.Properties) $state.getValue(), DSButton.Size.XS.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                $state.setValue(withSize((DSButton.Properties) $state.getValue(), DSButton.Size.Small.INSTANCE));
                return Unit.INSTANCE;
            case 10:
                $state.setValue(withSize((DSButton.Properties) $state.getValue(), DSButton.Size.Medium.INSTANCE));
                return Unit.INSTANCE;
            case 11:
                $state.setValue(withSize((DSButton.Properties) $state.getValue(), DSButton.Size.Large.INSTANCE));
                return Unit.INSTANCE;
            case 12:
                $state.setValue(withSize((DSButton.Properties) $state.getValue(), DSButton.Size.XL.INSTANCE));
                return Unit.INSTANCE;
            case 13:
                $state.setValue(withSize((DSButton.Properties) $state.getValue(), DSButton.Size.XXL.INSTANCE));
                return Unit.INSTANCE;
            case 14:
                // Case 14 disables the button; case 15 is the default state.
                $state.setValue(new DSButton.State(false, false, false, false, false));
                return Unit.INSTANCE;
            case 15:
                $state.setValue(new DSButton.State(true, false, false, false, false));
                return Unit.INSTANCE;
            case 16:
                // Cases 16 to 18 keep the first flag true, as case 15 does, and each turn on one
                // more flag: the second, third and fifth respectively. The fourth flag is false in
                // every DSButton.State built here.
                $state.setValue(new DSButton.State(true, true, false, false, false));
                return Unit.INSTANCE;
            case 17:
                $state.setValue(new DSButton.State(true, false, true, false, false));
                return Unit.INSTANCE;
            case 18:
                $state.setValue(new DSButton.State(true, false, false, false, true));
                return Unit.INSTANCE;
            case 19:
                // Only the size is replaced.
                $state.setValue(withSize((DSIconButton.Properties) $state.getValue(), DSButton.Size.XS.INSTANCE));
                return Unit.INSTANCE;
            case 20:
                $state.setValue(withSize((DSIconButton.Properties) $state.getValue(), DSButton.Size.Small.INSTANCE));
                return Unit.INSTANCE;
            case 21:
                $state.setValue(withSize((DSIconButton.Properties) $state.getValue(), DSButton.Size.Medium.INSTANCE));
                return Unit.INSTANCE;
            case 22:
                $state.setValue(withSize((DSIconButton.Properties) $state.getValue(), DSButton.Size.Large.INSTANCE));
                return Unit.INSTANCE;
            case 23:
                $state.setValue(withSize((DSIconButton.Properties) $state.getValue(), DSButton.Size.XL.INSTANCE));
                return Unit.INSTANCE;
            case 24:
                $state.setValue(withSize((DSIconButton.Properties) $state.getValue(), DSButton.Size.XXL.INSTANCE));
                return Unit.INSTANCE;
            case 25:
                // Icon button states: the second flag is true in all four presets. Case 25 clears
                // the first flag, case 27 adds the third and case 28 adds the fourth.
                $state.setValue(new DSIconButton.State(false, true, false, false));
                return Unit.INSTANCE;
            case 26:
                $state.setValue(new DSIconButton.State(true, true, false, false));
                return Unit.INSTANCE;
            case 27:
                $state.setValue(new DSIconButton.State(true, true, true, false));
                return Unit.INSTANCE;
            case 28:
                $state.setValue(new DSIconButton.State(true, true, false, true));
                return Unit.INSTANCE;
            default:
                // Any classId outside 0 to 28, negative ones included, writes Boolean.FALSE
                // without reading the old value.
                $state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
    /**
     * Rebuilds the group with vertical replaced; the other three fields come from p's getters. The
     * arguments are positional, so their order must follow copy's parameter order.
     */
    private static DSButtonGroup.Properties withVertical(DSButtonGroup.Properties p, boolean vertical) {
        return p.copy(p.getButtons(), vertical, p.getStretched(), p.getReverseSequence());
    }

    /**
     * Same pattern as withVertical, but only stretched is replaced.
     */
    private static DSButtonGroup.Properties withStretched(DSButtonGroup.Properties p, boolean stretched) {
        return p.copy(p.getButtons(), p.getVertical(), stretched, p.getReverseSequence());
    }

    /**
     * Copies every DSButton field from p except size. Java picks this overload or the icon button
     * one by the static type of the cast at the call site.
     */
    private static DSButton.Properties withSize(DSButton.Properties p, DSButton.Size size) {
        return p.copy(p.getLabel(), size, p.getHierarchy(), p.getLeftSlotIcon(), p.getRightSlotIcon(), p.getRemoveHorizontalPadding());
    }

    /**
     * Icon button counterpart. Both button kinds take a DSButton.Size.
     */
    private static DSIconButton.Properties withSize(DSIconButton.Properties p, DSButton.Size size) {
        return p.copy(size, p.getHierarchy(), p.getIcon(), p.getIconColorOverride());
    }
}
