/*
 * Defers one of three Compose list screens, each given the same items, selection callback and back
 * action. The kind picks the target: 0 uses LetterAndNoticesScreenKt.c, 1 uses
 * StatementGroupScreenKt.a, and any other value uses DocumentCenterLandingScreenKt.b. Each branch
 * derives its changed flags from the captured changedBits with the low bit set, not from the value
 * Compose passes to invoke.
 */
package com.ralvorio.documents.ui;

import androidx.compose.runtime.Composer;

import com.ralvorio.documents.ui.shared.DocumentCenterLandingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Supplied by the caller as the constructor's last argument, unlike the other fields.
     */
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onBack;
    /**
     * Captured flags reused on every rerun; for example, 4 becomes 5 before updateChangedFlags.
     */
    public final int changedBits;

    public ScreenContentLambda(List items, Function1 onSelect, Function0 onBack, int changedBits, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        int kind = this.kind;
        // The cast happens before the branch, so a non-Composer argument fails for every kind.
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 onBack = this.onBack;
                LetterAndNoticesScreenKt.c(this.items, this.onSelect, onBack, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                StatementGroupScreenKt.a(this.items, this.onSelect, this.onBack, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            // Any kind other than 0 or 1 lands here, including negative values.
            default: {
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 onBack = this.onBack;
                DocumentCenterLandingScreenKt.b(this.items, this.onSelect, onBack, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
