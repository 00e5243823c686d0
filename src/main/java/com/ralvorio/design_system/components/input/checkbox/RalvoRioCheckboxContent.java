/*
 * Stores the arguments of a RalvoRioCheckbox call so the Compose runtime can replay them when the
 * checkbox's recompose scope restarts. The generic Function2 invoke casts its arguments and
 * delegates to the typed invoke. That method calls RalvoRioCheckbox with the eleven stored values
 * in their declared order. The flags it passes on restart are built from constants, not from a
 * stored mask.
 */
package com.ralvorio.design_system.components.input.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.ralvorio.design_system.components.input.base.DSBaseInputControl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes RalvoRioCheckbox on recomposition.
public final class RalvoRioCheckboxContent implements Function2 {
    /**
     * size, borderWidth and strokeWidth are three adjacent floats. A swap compiles silently, so
     * their order must match RalvoRioCheckbox.
     */
    public final float size;
    public final float borderWidth;
    public final float strokeWidth;
    /**
     * toggleState is a ToggleableState (On, Off or Indeterminate) and is forwarded alongside the
     * separate boolean checked.
     */
    public final ToggleableState toggleState;
    /**
     * onClick is a Function0, so a click reaches RalvoRioCheckbox as a bare event carrying no new
     * value.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final MutableInteractionSource interactionSource;
    public final CheckboxColors colors;
    public final DSBaseInputControl.TestTags testTags;

    public RalvoRioCheckboxContent(float size, float borderWidth, float strokeWidth, ToggleableState toggleState, Function0 onClick, Modifier modifier, boolean enabled, boolean checked, MutableInteractionSource interactionSource, CheckboxColors colors, DSBaseInputControl.TestTags testTags, int changed) {
        this.size = size;
        this.borderWidth = borderWidth;
        this.strokeWidth = strokeWidth;
        this.toggleState = toggleState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.testTags = testTags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // The first mask is the constant 1 normalised by updateChangedFlags and the last int is 0.
        // Every restart therefore passes the same flags, whatever the runtime supplies in
        // changedFlags.
        RalvoRioCheckboxKt.RalvoRioCheckbox(this.size, this.borderWidth, this.strokeWidth, this.toggleState, this.onClick, this.modifier, this.enabled, this.checked, this.interactionSource, this.colors, this.testTags, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
