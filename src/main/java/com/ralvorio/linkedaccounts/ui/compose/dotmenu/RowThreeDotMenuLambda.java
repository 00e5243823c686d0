/*
 * Holds the arguments for one of two composables and calls it when Compose invokes this
 * two-argument lambda with a Composer. The targets are the linked account row's three-dot menu and
 * the employer boost learn more FaqSection. The constructor used fixes kind: the one taking the
 * handler first sets 0, and the one taking the title first sets 1.
 */
package com.ralvorio.linkedaccounts.ui.compose.dotmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostLearnMoreScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowThreeDotMenuLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    /**
     * Both targets receive the same three stored values, but in a different order: the menu takes
     * onSelect, onClick, title while FaqSection takes title, onClick, onSelect.
     */
    public final Function0 onClick;
    public final Function1 onSelect;
    public final String title;

    public RowThreeDotMenuLambda(Function1 onSelect, Function0 onClick, String title, int changedFlags) {
        this.kind = 0;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The Composer cast throws ClassCastException if Compose passes anything else, and the
        // second argument must be an Integer for the same reason.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Bit 0 of changedFlags is forced on before updateChangedFlags. For example, 4
                // becomes 5 and 5 stays 5.
                LinkedAccountRowThreeDotMenuKt.LinkedAccountRowThreeDotMenu(this.onSelect, this.onClick, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                EmployerBoostLearnMoreScreenKt.FaqSection(this.title, this.onClick, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public RowThreeDotMenuLambda(String title, Function0 onClick, Function1 onSelect, int changedFlags) {
        this.kind = 1;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }
}
