/*
 * Holds the arguments of one SegmentOption call and repeats that call against the Composer passed
 * to invoke. The arguments are its label and icon, selected and enabled flags, three colours and
 * click handler.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SplitTypeSegmentedControlContent implements Function2 {

    public final long unselectedColor;

    public final long textColor;

    public final boolean selected;

    public final boolean enabled;

    public final Modifier modifier;

    public final ImageData icon;

    public final long selectedColor;

    public final String label;

    public final Function0 onClick;

    public final int changed;

    /**
     * The constructor and invoke use the same argument order, which differs from field declaration
     * order, so changing one means changing the other.
     */
    public SplitTypeSegmentedControlContent(String label, ImageData icon, boolean selected, boolean enabled, long selectedColor, long unselectedColor, long textColor, Function0 onClick, Modifier modifier, int changed) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.textColor = textColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only checked, so a null or non-Integer throws. The low bit ORed
        // into changed is Compose's force flag.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SplitTypeSegmentedControlKt.SegmentOption(this.label, this.icon, this.selected, this.enabled, this.selectedColor, this.unselectedColor, this.textColor, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
