/*
 * Replays a titled debug section with its content lambda once Compose supplies a composer. kind 0
 * draws CardActivationTilesDebugScreenKt.AccordionSection, and any other value draws
 * RecurringBillsDebugViewKt.DebugSection. Both receive the title and content in the same order but
 * get different flag constants.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ralvorio.recurringbills.debug.RecurringBillsDebugViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardActivationTilesDebugRenderer implements Function2 {
    public final int kind;
    public final String title;
    public final ComposableLambdaImpl content;

    public CardActivationTilesDebugRenderer(String title, ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Number) changed).intValue();
                // AccordionSection gets flags built from 55 and DebugSection gets flags built from
                // 49. Keep each constant with its own call when editing these branches.
                CardActivationTilesDebugScreenKt.AccordionSection(this.title, this.content, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                RecurringBillsDebugViewKt.DebugSection(this.title, this.content, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
