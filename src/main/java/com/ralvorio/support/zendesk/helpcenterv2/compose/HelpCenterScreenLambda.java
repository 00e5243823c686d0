/*
 * Wraps a call to the ArticleListItem composable in a Kotlin two-argument function that holds the
 * item, its callback, the changed bits, the defaults mask and an index. invoke casts its first
 * argument to Composer and, on either switch branch, calls HelpCenterScreenKt.ArticleListItem with
 * the stored item and callback, the composer, the adjusted changed bits and the stored defaults
 * mask.
 */
package com.ralvorio.support.zendesk.helpcenterv2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.support.zendesk.helpcenter.model.HelpCenterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpCenterScreenLambda implements Function2 {
    public final int index;
    public final HelpCenterItem item;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    public HelpCenterScreenLambda(HelpCenterItem item, Function1 callback, int changed, int defaults, int index) {
        this.index = index;
        this.item = item;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.index) {
            case 0:
                HelpCenterItem item = this.item;
                Function1 callback = this.callback;
                // Bit 0 is forced on before updateChangedFlags, so a stored changed of 4 goes in
                // as 5, while 5 stays 5.
                HelpCenterScreenKt.ArticleListItem(item, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                HelpCenterItem item2 = this.item;
                Function1 callback2 = this.callback;
                HelpCenterScreenKt.ArticleListItem(item2, callback2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
