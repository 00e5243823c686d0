package com.ralvorio.design_system.components.input.checkbox;

import androidx.compose.material.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes CustomCheckboxImpl on recomposition.
public final class RalvoRioCheckboxSimpleContent implements Function2 {
    /**
     * The three floats and the two booleans enabled and checked rely on position alone. Their
     * order must match CustomCheckboxImpl.
     */
    public final float size;
    public final float borderWidth;
    public final float strokeWidth;
    public final boolean enabled;
    public final boolean checked;
    public final ToggleableState toggleState;
    public final Modifier modifier;
    public final CheckboxColors colors;
    public final int changed;

    /**
     * Unlike RalvoRioCheckboxContent, this class keeps changed and ORs bit 1 into it on each
     * restart. For example, a stored 6 becomes 7 before updateChangedFlags.
     */
    public RalvoRioCheckboxSimpleContent(float size, float borderWidth, float strokeWidth, boolean enabled, boolean checked, ToggleableState toggleState, Modifier modifier, CheckboxColors colors, int changed) {
        this.size = size;
        this.borderWidth = borderWidth;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.checked = checked;
        this.toggleState = toggleState;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        RalvoRioCheckboxKt.CustomCheckboxImpl(this.size, this.borderWidth, this.strokeWidth, this.enabled, this.checked, this.toggleState, this.modifier, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
}
