/*
 * Stores the arguments of an EditPaySplitFooter call and repeats that call when invoked with a
 * Composer and an Integer whose value is ignored. The arguments are the add, reset, save and link
 * callbacks, the modifier, two enabled switches and the link text.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditPaySplitFooterContent implements Function2 {

    public final Function0 onAddClick;

    public final Function0 onResetClick;

    public final Function0 onSaveClick;

    public final Modifier modifier;

    public final boolean resetEnabled;

    public final boolean saveEnabled;

    public final String linkText;

    public final Function0 onLinkClick;

    public final int changed;

    /**
     * Second flag word, passed to EditPaySplitFooter untouched. changed, by contrast, gets the low
     * bit ORed in and goes through updateChangedFlags.
     */
    public final int defaults;

    public EditPaySplitFooterContent(Function0 onAddClick, Function0 onResetClick, Function0 onSaveClick, Modifier modifier, boolean resetEnabled, boolean saveEnabled, String linkText, Function0 onLinkClick, int changed, int defaults) {
        this.onAddClick = onAddClick;
        this.onResetClick = onResetClick;
        this.onSaveClick = onSaveClick;
        this.modifier = modifier;
        this.resetEnabled = resetEnabled;
        this.saveEnabled = saveEnabled;
        this.linkText = linkText;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go out in constructor order, with the composer and the two flag words last.
        // The Integer was only checked, so a null or non-Integer throws before this call.
        EditPaySplitFooterKt.EditPaySplitFooter(this.onAddClick, this.onResetClick, this.onSaveClick, this.modifier, this.resetEnabled, this.saveEnabled, this.linkText, this.onLinkClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
