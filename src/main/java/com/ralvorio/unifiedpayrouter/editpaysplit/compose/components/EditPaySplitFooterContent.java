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

    public EditPaySplitFooterContent(Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Modifier modifier, boolean primaryEnabled, boolean secondaryEnabled, String label, Function0 onInfoClick, int changed, int defaults) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.modifier = modifier;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.label = label;
        this.onInfoClick = onInfoClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed has its low bit set before conversion, while defaults is passed through exactly
        // as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EditPaySplitFooterKt.EditPaySplitFooter(this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.modifier, this.primaryEnabled, this.secondaryEnabled, this.label, this.onInfoClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
