package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one EditPaySplitFooter call so the call can be replayed with a Composer.
 * The second argument must be a non-null Integer.
 */
public final class EditPaySplitFooterContent implements Function2 {

    public final Function0 onPrimaryClick;

    public final Function0 onSecondaryClick;

    public final Function0 onTertiaryClick;

    public final Modifier modifier;

    public final boolean primaryEnabled;

    public final boolean secondaryEnabled;

    public final String label;

    public final Function0 onInfoClick;

    public final int changed;

    public final int defaults;

    public EditPaySplitFooterContent(Function0 function0, Function0 function02, Function0 function03, Modifier modifier, boolean z, boolean z3, String str, Function0 function04, int i, int i2) {
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onTertiaryClick = function03;
        this.modifier = modifier;
        this.primaryEnabled = z;
        this.secondaryEnabled = z3;
        this.label = str;
        this.onInfoClick = function04;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed has its low bit set before conversion, while defaults is passed through exactly
        // as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> function0 = this.onPrimaryClick;
        Function0<Unit> function02 = this.onSecondaryClick;
        Function0<Unit> function03 = this.onTertiaryClick;
        Modifier modifier = this.modifier;
        EditPaySplitFooterKt.EditPaySplitFooter(function0, function02, function03, modifier, this.primaryEnabled, this.secondaryEnabled, this.label, this.onInfoClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
