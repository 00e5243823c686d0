/*
 * Defers one of two Compose screen renderings so Compose can rerun it with a Composer and a
 * changed-flags value. The constructor chosen fixes the variant: the one taking the Function0
 * before the Function1 gives variant 0 and LegalDocumentScreenKt.RenderContent, and the other
 * gives variant 1 and StatementSelectionScreenKt.RenderContent. Both paths pass the stored title,
 * items and callbacks unchanged.
 */
package com.ralvorio.documents.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DocumentScreenLambda implements Function2 {
    /**
     * Set only by the constructors, 0 or 1; invoke treats every value other than 0 like 1.
     */
    public final int variant;
    public final String title;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onAction;
    /**
     * Changed flags captured at creation and reused on each rerun instead of the value invoke
     * receives.
     */
    public final int changedBits;

    /**
     * Variant 0: the Function0 parameter comes before the Function1, which is the only difference
     * in signature from the other constructor.
     */
    public DocumentScreenLambda(String title, List items, Function0 onAction, Function1 onSelect, int changedBits) {
        this.variant = 0;
        this.title = title;
        this.items = items;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    /**
     * Variant 1: the parameter order is swapped so that overload resolution picks the variant.
     */
    public DocumentScreenLambda(String title, List items, Function1 onSelect, Function0 onAction, int changedBits) {
        this.variant = 1;
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the low bit before Compose adjusts the flags; for example, changedBits 6
                // becomes 7 going into updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 onAction = this.onAction;
                LegalDocumentScreenKt.RenderContent(this.title, this.items, onAction, this.onSelect, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            // Reached for variant 1 and any other value.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String title = this.title;
                List items = this.items;
                Function1 onSelect = this.onSelect;
                StatementSelectionScreenKt.RenderContent(title, items, onSelect, this.onAction, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
